package com.ixmero.settingsapi.usecase

import kotlinx.coroutines.flow.Flow

interface SettingsInteractor {
    suspend fun setLanguage(language: String)

    /**
     * Nullable result; callers must supply their own default when it is null.
     */
    suspend fun getLanguage(): String?

    fun observeSettings(): Flow<Any?>

    suspend fun loadSettings()

    suspend fun clearSettings()

    fun getSettingsVersion(): Int

    suspend fun exportData()

    suspend fun importData()
}
