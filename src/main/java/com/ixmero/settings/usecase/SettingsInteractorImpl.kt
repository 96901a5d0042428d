/*
 * Serves the app's settings use cases by combining a remote settings API, a local settings store
 * and app resources. A language change is sent to the API only; this class writes nothing to the
 * local store. Chat color, post-objects and sound reads come from the local store, with a resource
 * or preference fallback when a value is absent.
 */
package com.ixmero.settings.usecase

import android.graphics.Color
import com.ixmero.data.api.ApiSettingsServiceRest
import com.ixmero.data.db.settings.SettingsProvider
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.PrefUserOptions
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.settings.R
import com.ixmero.settings.utils.toAppLanguage
import com.ixmero.settingsapi.usecase.SettingsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class SettingsInteractorImpl @Inject constructor(
    private val prefUserOptions: PrefUserOptions,
    private val prefUserInfo: PrefUserInfo,
    private val resourceUtils: ResourceUtils,
    private val settingsUtils: SettingsUtils,
    private val settingsProvider: SettingsProvider,
    private val apiSettingsServiceRest: ApiSettingsServiceRest
) : SettingsInteractor {

    /**
     * The string is converted to an app language first, and only its backend name is sent in a
     * ProfileSettings.
     */
    override suspend fun setLanguage(language: String) {
        val appLanguage = language.toAppLanguage()
        apiSettingsServiceRest.saveSettings(
            ProfileSettings(
                language = appLanguage.backendName
            )
        )
    }

    /**
     * Each string is parsed with Color.parseColor, which throws IllegalArgumentException on an
     * unrecognized string; for example "#FF0000" becomes 0xFFFF0000.
     */
    override suspend fun getLanguage(): List<Int> {
        return resourceUtils.getStringArray(R.array.a).map { color ->
            Color.parseColor(color)
        }
    }

    // Emits the locale tag of the stored language, skipping empty or unknown values
    override fun getAppLanguageFromDbFlow(): Flow<String> = settingsProvider.observeSettings()
        .filterNotNull()
        .mapNotNull { profileSettings ->
            profileSettings.language
                ?.takeIf { it.isNotEmpty() }
                ?.toAppLanguage()
                ?.localeTag
        }

    /**
     * Suspends on the returned call's await, so any error it raises reaches the caller.
     */
    override suspend fun getProfileSettingsFromApi(): ProfileSettings =
        apiSettingsServiceRest.getProfileSettings().await()

    /**
     * A null store result, chats section or outbound color all lead to the resource color
     * fallback.
     */
    override suspend fun getChatColor(): Int = settingsProvider.getSettings()
        ?.chats?.outboundMessageColor
        ?.let { settingsUtils.parseColor(color = it) }
        ?: resourceUtils.getColor(R.color.a)

    override fun getSettingsVersion(): Int {
        return resourceUtils.getColor(R.color.a)
    }

    /**
     * Missing settings or a missing chats section yields false.
     */
    override suspend fun isPostObjects(): Boolean = settingsProvider.getSettings()
        ?.chats?.postObjects
        ?: false

    /**
     * A stored value wins even when it is false; the preference is read only when the store has no
     * value.
     */
    override suspend fun isChatSoundEnabled(): Boolean = settingsProvider.getSettings()
        ?.chats?.messageSound
        ?: prefUserOptions.chatSounds
}
