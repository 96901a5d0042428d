/*
 * Immutable input for render, holding identifiers, a nullable emergency contact and the picker
 * model for choosing who the contact is shared with.
 */
package com.ixmero.circles.circle.main.actions.myactions.emergencycontact.mvp

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.data.entity.emergencycontact.EmergencyContact

data class EmergencyContactViewData(
    val uuid: String,
    val familyUuid: String,
    val emergencyContact: EmergencyContact?,
    val sharePickerModel: WithFamilyNamePickerModel
)
