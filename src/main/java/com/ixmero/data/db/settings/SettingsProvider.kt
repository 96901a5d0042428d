package com.ixmero.data.db.settings

import com.ixmero.data.entity.settings.ProfileSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The profile settings kept on the device (one row). */
interface SettingsProvider {

    suspend fun upsert(settings: ProfileSettings)

    /** Returns how many rows were removed. */
    suspend fun deleteAll(): Int

    fun observeSettings(): Flow<ProfileSettings?>

    /** The stored settings now; null while none are stored. */
    suspend fun getSettings(): ProfileSettings? = observeSettings().first()
}
