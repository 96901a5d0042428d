/*
 * Hosts the language settings screen and implements the view-model's events. It renders
 * `LanguageScreen` from the view-model's state flow and forwards UI actions back as intents
 * through `sendIntent`. The system back button is routed through the view-model, which can call
 * back into `showExitWithoutSavingDialog`. When the view-model calls `applyLanguage`, the fragment
 * changes the locale for the whole app.
 */
package com.ixmero.settings.pages.language

import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModelProvider

import com.ixmero.common.R
import com.ixmero.common.ui.bottomsheets.TwoButtonsBottomSheet
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.common.utils.extensions.showTwoButtonsDialog
import com.ixmero.settings.pages.language.model.AppLanguage
import com.ixmero.settings.pages.language.mvi.ILanguageViewModel
import com.ixmero.settings.pages.language.mvi.LanguageViewModel

import java.util.Locale
import javax.inject.Inject

class LanguageFragment :
    BaseComposeFragment<
            ILanguageViewModel.LanguageVMIntent,
            ILanguageViewModel.LanguageViewEvents,
            ILanguageViewModel
            >(),
    ILanguageViewModel.LanguageViewEvents {
    companion object {
        fun create() = LanguageFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // The lazy lookup needs `viewModelFactory` to be injected before `viewModel` is first read, or
    // the `lateinit` access throws. The provider is scoped to this fragment, so the same instance
    // survives configuration changes.
    private val _viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LanguageViewModel::class.java) }
    override val viewModel: LanguageViewModel
        get() = _viewModel

    // Builds a one-entry locale list from the hyphenated tag, so `FRENCH` becomes
    // `Locale.forLanguageTag("fr-CA")`. AppCompat then applies that list to the whole app.
    override fun applyLanguage(language: AppLanguage) {
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.create(Locale.forLanguageTag(language.localeTag))
        )
    }

    @Composable
    override fun Content() {
        // `collectAsState` recomposes the screen each time the view-model emits a new state.
        val state by viewModel.stateFlow.collectAsState()
        LanguageScreen(state, viewModel::sendIntent)
        // Intercepts system back so the view-model decides whether to leave or ask first.
        BackHandler {
            viewModel.sendIntent(ILanguageViewModel.LanguageVMIntent.OnExitClick)
        }
        // The progress indicator is composed only while `state.isLoading` is true.
        if (state.isLoading) {
            AppProgressIndicator()
        }
    }

    override fun showExitWithoutSavingDialog() {
        showTwoButtonsDialog(
            R.string.t1,
            firstButton = getString(R.string.R4) to {
                viewModel.sendIntent(ILanguageViewModel.LanguageVMIntent.OnConfirmExitClick)
            },
            secondButton = getString(R.string.u2) to {},
            buttonsOrientation = TwoButtonsBottomSheet.ButtonsOrientation.HORIZONTAL
        )
    }
}
