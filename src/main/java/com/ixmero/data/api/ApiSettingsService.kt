package com.ixmero.data.api

import com.ixmero.data.entity.settings.ProfileSettings

/** The user's settings kept on the backend. */
interface ApiSettingsService {
    suspend fun saveSettings(settings: ProfileSettings)
}
