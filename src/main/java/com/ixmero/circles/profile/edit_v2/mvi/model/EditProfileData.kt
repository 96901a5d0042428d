package com.ixmero.circles.profile.edit_v2.mvi.model

import androidx.compose.runtime.Immutable

import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.model.profile.Gender

/**
 * Edit Profile Data Structure
 *
 * Profile form values used as MVI state.
 */
@Immutable
data class EditProfileData(
    val name: String = "",
    val surname: String = "",
    var avatarPublicId: String = "",
    val gender: Gender? = null,
    val email: String = "",
    val backupEmail: String = "",
    val backupEmailVerified: Boolean = false,
    val phoneCodeCca2: String = "",
    val phoneNumber: String = "",
    val phoneNumberVerified: Boolean = false,
    var countryCca2: String = "US",
    var state: String = "",
    val city: String = "",
    val zipCode: String = "",
    val forceZipCode: Boolean = false,
    val searchable: Boolean = false,
    val courtOrdered: CourtOrdered = CourtOrdered.NOT_SPECIFIED,
    val howDidKnow: Parent.HowType? = null
)
