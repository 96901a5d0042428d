/*
 * Holds one emergency contact's name, relationship and contact details. hasContent is true if the
 * name, relationship, email or phone number has a value or accountCreatedAt is set; location is
 * ignored.
 */
package com.ixmero.circles.circle.main.actions.ui

import com.ixmero.circles.profile.account_info_v2.mvi.model.ContactInfoData
import com.ixmero.data.utils.extensions.hasValue

data class EmergencyContactViewData(
    val name: String,
    val relationship: String,
    val contactInfoData: ContactInfoData,
) {
    val hasContent: Boolean
        get() {
            if ((name.hasValue() || relationship.hasValue() || contactInfoData.email.hasValue() || contactInfoData.phone?.first.hasValue() || contactInfoData.accountCreatedAt != null)) return true
            return false
        }
}
