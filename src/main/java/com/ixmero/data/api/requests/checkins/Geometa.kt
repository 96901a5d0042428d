package com.ixmero.data.api.requests.checkins

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** How and where a check-in location was taken, so the other side can judge it. */
@Parcelize
data class Geometa(
    @SerializedName("time") val time: Long,
    @SerializedName("elapsed_realtime_millis") val elapsedRealtimeMillis: Long,
    @SerializedName("altitude") val altitude: Double,
    @SerializedName("speed") val speed: Float,
    @SerializedName("bearing") val bearing: Float,
    @SerializedName("vertical_accuracy_meters") val verticalAccuracyMeters: Float?,
    @SerializedName("accuracy") val accuracy: Float,
    @SerializedName("speed_accuracy_meters_per_second") val speedAccuracyMetersPerSecond: Float?,
    @SerializedName("bearing_accuracy_degrees") val bearingAccuracyDegrees: Float?,
    @SerializedName("is_from_mock_provider") val isFromMockProvider: Boolean,
    @SerializedName("extras") val extras: String?,
    @SerializedName("provider") val provider: String,
    @SerializedName("is_developer_device") val isDeveloperDevice: Boolean
) : Parcelable
