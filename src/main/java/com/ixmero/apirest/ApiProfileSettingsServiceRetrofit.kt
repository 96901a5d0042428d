/*
 * Reads and saves profile settings through the remote API, each call running asynchronously in a
 * background scope that returns a Deferred. Saving also upserts the settings the server sends back
 * into local storage.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiSettingsServiceRest
import com.ixmero.data.db.settings.SettingsProvider
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@Singleton
class ApiProfileSettingsServiceRetrofit @Inject constructor(
    private val api: ApiAppClose,
    private val settingsProvider: SettingsProvider
) : ApiSettingsServiceRest {

    override suspend fun getProfileSettings(): Deferred<ProfileSettings> {
        return backgroundScope().async {
            // A response without settings fails the Deferred; unlike saving, nothing is cached.
            requireNotNull(api.getProfileSettings()?.settings)
        }
    }

    override suspend fun saveSettings(profileSettings: ProfileSettings): Deferred<ProfileSettings> {
        return backgroundScope().async {
            // The settings returned by the server, not the argument, are stored; a null response
            // fails the Deferred before anything is upserted.
            requireNotNull(api.saveSettings(profileSettings)?.settings).also {
                settingsProvider.upsert(it)
            }
        }
    }
}
