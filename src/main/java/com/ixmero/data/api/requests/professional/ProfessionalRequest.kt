package com.ixmero.data.api.requests.professional

import com.google.gson.annotations.SerializedName

/** A professional's own profile as sent on update. */
data class ProfessionalRequest(
    @SerializedName("occupation") val occupation: String?,
    @SerializedName("firstname") val firstName: String?,
    @SerializedName("lastname") val lastName: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("postal_code") val postalCode: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?
)
