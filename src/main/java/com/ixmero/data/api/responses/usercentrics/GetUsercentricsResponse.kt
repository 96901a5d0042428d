package com.ixmero.data.api.responses.usercentrics

import com.google.gson.annotations.SerializedName

/** The Usercentrics settings the backend keeps for this user. */
data class GetUsercentricsResponse(
    @SerializedName("settings_id") val settingsId: String?,
    @SerializedName("controller_id") val controllerId: String?
)
