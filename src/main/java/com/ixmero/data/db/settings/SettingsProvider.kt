package com.ixmero.data.db.settings

import com.ixmero.data.entity.settings.ProfileSettings
import kotlinx.coroutines.flow.Flow

interface SettingsProvider {
    suspend fun upsert(settings: ProfileSettings)

    /** Returns how many rows were removed. */
    suspend fun deleteAll(): Int

    fun observeSettings(): Flow<ProfileSettings?>
}
