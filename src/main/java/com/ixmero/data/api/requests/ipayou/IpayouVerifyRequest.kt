package com.ixmero.data.api.requests.ipayou

import com.google.gson.annotations.SerializedName

/** Identity check of a payments account. */
data class IpayouVerifyRequest(
    @SerializedName("firstname") val firstName: String,
    @SerializedName("lastname") val lastName: String,
    @SerializedName("address1") val address1: String,
    @SerializedName("address2") val address2: String?,
    @SerializedName("city") val city: String,
    @SerializedName("state") val state: String,
    @SerializedName("zip_code") val zipCode: String,
    @SerializedName("birth_date") val birthDate: String,
    @SerializedName("ssn") val ssn: String
)
