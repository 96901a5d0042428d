package com.ixmero.data.api.requests.profile

import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.profile.Gender

/** The profile form as sent; courtOrdered null means not answered. */
data class ProfileUpdateRequest(
    @SerializedName("firstname") val name: String?,
    @SerializedName("lastname") val surname: String?,
    @SerializedName("avatar") val avatarPublicId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("backup_email") val backupEmail: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("phone_country_cca2") val phoneCodeCca2: String?,
    @SerializedName("country_cca2") val countryCca2: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("zip_code") val zipCode: String?,
    @SerializedName("gender") val gender: Gender?,
    @SerializedName("searchable") val searchable: Boolean?,
    @SerializedName("court_ordered") val courtOrdered: Boolean? = null,
    @SerializedName("how_did_know") val howDidKnow: Parent.HowType? = null,
    @SerializedName("force_zip_code") val forceZipCode: Boolean?
)
