package com.ixmero.circles.circle.main.actions.myactions.base.factory

import com.ixmero.circles.circle.main.actions.ui.EmergencyContactViewData
import com.ixmero.circles.profile.account_info_v2.mvi.model.ContactInfoData
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.entity.emergencycontact.EmergencyContact
import com.ixmero.data.model.exception.ValidateException
import javax.inject.Inject

/** Turns a person's emergency contact of a circle into the card's data (name, relationship, phone, email, place). */
class ContactInfoUtil @Inject constructor(
    private val parentProvider: ParentProvider,
    private val validator: Validator
) {

    /** The first contact not deleted, or null when there is none. An email that is no address is left out. */
    fun createContactInfo(contacts: List<EmergencyContact>): EmergencyContactViewData? {
        val contact = contacts.firstOrNull { !it.isDeleted } ?: return null
        val email = contact.email?.takeIf {
            try { validator.validateEmail(it); true } catch (e: ValidateException) { false }
        }
        val place = listOfNotNull(
            contact.address, contact.city, listOfNotNull(contact.state, contact.zipCode).joinToString(" "), contact.country
        ).filter { it.isNotBlank() }.joinToString(", ")
        return EmergencyContactViewData(
            name = contact.name.orEmpty(),
            relationship = contact.relationship.orEmpty(),
            contactInfoData = ContactInfoData(
                phone = contact.phone?.takeIf { it.isNotBlank() }?.let { it to false },
                email = email,
                location = place.ifBlank { null },
                accountCreatedAt = null
            )
        )
    }
}
