/*
 * Keeps the language screen's state in one StateFlow and turns intents into state updates and view
 * events. On creation the ViewModel loads the current language. Picking a different language marks
 * the state as changed. Saving sends the language to the settings API, stores its locale tag in
 * preferences and asks the view to apply it. The changed flag decides whether exit leaves at once
 * or shows the unsaved-changes dialog, and saving clears it.
 */
package com.ixmero.settings.pages.language.mvi

import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.data.api.ApiSettingsServiceRest
import com.ixmero.data.db.settings.SettingsProvider
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.settings.pages.language.model.AppLanguage
import com.ixmero.settings.pages.language.mvi.ILanguageViewModel.LanguageState
import com.ixmero.settings.pages.language.mvi.ILanguageViewModel.LanguageVMIntent
import com.ixmero.settings.pages.language.mvi.ILanguageViewModel.LanguageViewEvents
import com.ixmero.settings.utils.toAppLanguage
import dagger.Lazy
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class LanguageViewModel @Inject constructor(
    private val settingsProvider: SettingsProvider,
    private val apiSettingsServiceRest: Lazy<ApiSettingsServiceRest>
) : BaseViewModel<LanguageVMIntent, LanguageViewEvents>(),
    ILanguageViewModel {

    /**
     * Every handler reads and writes this single snapshot, so the selection, the loading state and
     * the changed flag always update together.
     */
    val stateFlow = MutableStateFlow(LanguageState())

    init {
        loadAppLanguage()
    }

    private fun onExitClick() {
        // Unsaved changes route to the leave-without-saving dialog instead of exit, so leaving then needs a separate
        // OnConfirmExitClick.
        if (stateFlow.value.userMadeAnyChanges) {
            dispatchViewEvent { showExitWithoutSavingDialog() }
            return
        }
        dispatchViewEvent { exit() }
    }


    // Saved profile setting first, then the stored preference, then the device locale
    fun loadAppLanguage() = launch {
        // A null settings object or null language falls through, and an empty stored code is
        // skipped. For example, with no saved settings and an empty preference, a device locale of
        // "fr" becomes "fr".toAppLanguage().
        val appLanguage = settingsProvider.getSettings()?.language
            ?: PrefUserInfo.localeCode
                .takeIf { it.isNotEmpty() } ?: Locale.getDefault().language

        val language = appLanguage.toAppLanguage()
        stateFlow.update {
            it.copy(language = language)
        }
    }

    override suspend fun handleIntent(intent: LanguageVMIntent) {
        when (intent) {
            LanguageVMIntent.OnExitClick -> onExitClick()
            LanguageVMIntent.OnConfirmExitClick -> onConfirmExitClick()
            is LanguageVMIntent.OnLanguageClick -> onLanguageClick(intent.language)
            LanguageVMIntent.OnSaveClick -> onSaveLanguageClick()
        }
    }

    fun onConfirmExitClick() {
        dispatchViewEvent { exit() }
    }


    fun onLanguageClick(selectedLanguage: AppLanguage) {
        // Re-tapping the current language leaves the changed flag untouched. Moving back to the
        // original language after a change does not reset the flag.
        if (selectedLanguage != stateFlow.value.language) {
            stateFlow.update { it.copy(userMadeAnyChanges = true) }
            updateLanguage(selectedLanguage)
        }
    }

    fun onSaveLanguageClick() {
        launch {
            stateFlow.update { it.copy(isLoading = true) }
            try {
                // If await throws, the preference write and applyLanguage are skipped, but the
                // finally block still clears both loading and the changed flag.
                apiSettingsServiceRest.get().saveSettings(
                    ProfileSettings(
                        language = stateFlow.value.language.backendName,
                    )
                ).await()
                PrefUserInfo.localeCode = stateFlow.value.language.localeTag
                dispatchViewEvent { applyLanguage(stateFlow.value.language) }
            } finally {
                stateFlow.update {
                    it.copy(isLoading = false, userMadeAnyChanges = false)
                }
            }
        }
    }

    fun updateLanguage(newValue: AppLanguage) {
        stateFlow.update {
            it.copy(language = newValue)
        }
    }

}
