/*
 * Wrapper for the JSON object whose "settings" key holds ProfileSettings.
 */
package com.ixmero.data.entity.settings

import com.google.gson.annotations.SerializedName

data class ProfileSettingsResponse(
    @SerializedName(value = "settings")
    val settings: ProfileSettings? = null
)
