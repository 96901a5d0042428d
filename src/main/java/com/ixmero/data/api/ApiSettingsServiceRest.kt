/*
 * Declares loading and saving profile settings; both are suspend and also return Deferred, so
 * results need a further await.
 */
package com.ixmero.data.api

import com.ixmero.data.entity.settings.ProfileSettings
import kotlinx.coroutines.Deferred

interface ApiSettingsServiceRest {
    suspend fun getProfileSettings(): Deferred<ProfileSettings>
    suspend fun saveSettings(profileSettings: ProfileSettings): Deferred<ProfileSettings>
}
