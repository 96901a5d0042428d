package com.ixmero.data.api.requests.usercentrics

import com.google.gson.annotations.SerializedName

/** The consent controller id Usercentrics gave this device, with when and under which settings. */
data class TrackControllerIdRequest(
    @SerializedName("controller_id") val controllerId: String,
    @SerializedName("date_time") val dateTime: String,
    @SerializedName("settings_id") val settingsId: String
)
