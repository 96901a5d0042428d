/*
 * Defines the contract between the language screen and its view-model. The view sends intents, the
 * view-model exposes `LanguageState` and calls back through `LanguageViewEvents`.
 */
package com.ixmero.settings.pages.language.mvi

import androidx.compose.runtime.Immutable

import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.settings.pages.language.model.AppLanguage

interface ILanguageViewModel :
    IBaseViewModel<ILanguageViewModel.LanguageVMIntent, ILanguageViewModel.LanguageViewEvents> {
    /**
     * Defaults to English with no pending changes and no loading.
     */
    @Immutable
    data class LanguageState(
        val isLoading: Boolean = false,
        val userMadeAnyChanges: Boolean = false,
        val language: AppLanguage = AppLanguage.ENGLISH
    )

    @Immutable
    sealed interface LanguageVMIntent {
        data object OnExitClick : LanguageVMIntent
        data object OnConfirmExitClick : LanguageVMIntent
        data object OnSaveClick : LanguageVMIntent
        /**
         * Carries the tapped language, so one intent type covers every `AppLanguage` entry.
         */
        data class OnLanguageClick(val language: AppLanguage) : LanguageVMIntent
    }

    @Immutable
    interface LanguageViewEvents :
        BaseComposeView {
        fun showExitWithoutSavingDialog()
        fun applyLanguage(language: AppLanguage)
    }
}
