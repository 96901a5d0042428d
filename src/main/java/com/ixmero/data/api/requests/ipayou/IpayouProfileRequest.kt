package com.ixmero.data.api.requests.ipayou

import com.google.gson.annotations.SerializedName

/** Profile changes; a field left null is not changed. */
data class IpayouProfileRequest(
    @SerializedName("firstname") val firstName: String? = null,
    @SerializedName("lastname") val lastName: String? = null,
    @SerializedName("address1") val address1: String? = null,
    @SerializedName("address2") val address2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    @SerializedName("avatar") val avatarPublicId: String? = null
)
