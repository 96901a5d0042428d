package com.ixmero.data.api.requests.checkins

import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.checkin.checkinwith.CheckInWith
import com.ixmero.data.entity.checkin.location.Location

/** A new check-in: where, in which circle, with whom, and how the location was taken. */
data class CheckInCreateRequest(
    @SerializedName("location") val location: Location,
    @SerializedName("circle_id") val circleId: String?,
    @SerializedName("check_in_with") val checkInWith: List<CheckInWith>,
    @SerializedName("address") val address: String?,
    @SerializedName("memo") val memo: String?,
    @SerializedName("geometa") val geometa: Geometa?,
    @SerializedName("map_public_id") val mapPublicId: String? = null
)
