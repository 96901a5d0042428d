package com.ixmero.data.api.requests.profile

import com.google.gson.annotations.SerializedName
import com.ixmero.data.api.responses.profile.CourtInfoData
import com.ixmero.data.api.responses.profile.ProInfoData
import com.ixmero.data.entity.parent.Parent

/** A family's legal information: court-ordered or not, how they came, and the court or professional. */
data class LegalInfoRequest(
    @SerializedName("family_uuid") val familyUuid: String,
    @SerializedName("is_ordered") val isOrdered: Boolean,
    @SerializedName("how_type") val howType: Parent.HowType?,
    @SerializedName("professional_info") val professionalInfo: ProInfoData?,
    @SerializedName("court_info") val courtInfo: CourtInfoData?
)
