package com.ixmero.data.api.responses.profile

import com.google.gson.annotations.SerializedName

/** The family-law professional who referred the family. */
data class ProInfoData(
    @SerializedName("name") val name: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("county") val county: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("checkmark") val checkmark: Boolean?
)
