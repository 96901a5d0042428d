package com.ixmero.data.api.responses.profile

import com.google.gson.annotations.SerializedName

/** The court of a court-ordered family. */
data class CourtInfoData(
    @SerializedName("case_number") val caseNumber: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("judge") val judge: String?,
    @SerializedName("county") val county: String?,
    @SerializedName("name") val name: String?
)
