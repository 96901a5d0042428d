package com.ixmero.data.api.responses.professional

import com.google.gson.annotations.SerializedName

/** One page of professionals found by a search. */
data class ProfessionalsSearchResponse(
    @SerializedName("accounts") val accounts: List<ProfessionalResponse>? = null,
    @SerializedName("total") val total: Int? = null
)
