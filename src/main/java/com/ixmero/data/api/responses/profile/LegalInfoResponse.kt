package com.ixmero.data.api.responses.profile

import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.parent.Parent

/** A family's legal information as the backend holds it. */
data class LegalInfoResponse(
    @SerializedName("family_uuid") val familyUuid: String?,
    @SerializedName("is_ordered") val courtOrdered: Boolean?,
    @SerializedName("how_type") val howDidKnow: Parent.HowType?,
    @SerializedName("professional_info") val proInfo: ProInfoData?,
    @SerializedName("court_info") val courtInfo: CourtInfoData?
)
