/*
 * Editable profile fields for the edit screen; showVerifiedEdit selects name or address editing.
 */
package com.ixmero.ipayou.editprofile.mvp.model

data class IpayouEditProfileData(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val avatarPublicId: String?,
    val address1: String,
    val address2: String,
    val stateAbbr: String,
    val city: String,
    val zipCode: String,
    val showVerifiedEdit: Boolean
)
