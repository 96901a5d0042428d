/*
 * Implements SettingsProvider by passing each call straight to ProfileSettingsDao, adding no
 * filtering or state of its own.
 */
package com.ixmero.db.settings

import com.ixmero.data.db.settings.SettingsProvider
import com.ixmero.data.entity.settings.ProfileSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SettingsProviderImpl @Inject constructor(
    private val settingsDao: ProfileSettingsDao
) : SettingsProvider {

    override suspend fun upsert(settings: ProfileSettings) {
        settingsDao.upsert(settings)
    }

    /**
     * Returns the number of settings rows removed, 0 if the table was already empty.
     */
    override suspend fun deleteAll(): Int {
        return settingsDao.deleteAll()
    }

    override fun observeSettings(): Flow<ProfileSettings?> = settingsDao.observeSettings()
}
