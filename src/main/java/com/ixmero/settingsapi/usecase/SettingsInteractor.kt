package com.ixmero.settingsapi.usecase

import com.ixmero.data.entity.settings.ProfileSettings
import kotlinx.coroutines.flow.Flow

interface SettingsInteractor {
    suspend fun setLanguage(language: String)

    /** The chat colours the options screen offers, as colour ints. */
    suspend fun getLanguage(): List<Int>

    /** The locale tag of the language stored in the profile settings. */
    fun getAppLanguageFromDbFlow(): Flow<String>

    suspend fun getProfileSettingsFromApi(): ProfileSettings

    /** The stored outbound chat colour, else the default one. */
    suspend fun getChatColor(): Int

    fun getSettingsVersion(): Int

    suspend fun isPostObjects(): Boolean

    suspend fun isChatSoundEnabled(): Boolean
}
