package com.ixmero.data.api.responses.profile

import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.settings.ProfileSettings

/** The user's settings as the backend answers them. */
data class ProfileSettingsResponse(
    @SerializedName("settings") val settings: ProfileSettings?
)
