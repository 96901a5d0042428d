/*
 * Binds the settings and subscription api interfaces to their implementations, adds the Language
 * and CloseAccount view models to the ViewModel map by class key, and declares one AndroidInjector
 * subcomponent for each of four fragments. Each injector factory goes into the AndroidInjector map
 * by fragment class, so injecting one of these fragments looks up its factory there. The four
 * subcomponents are fragment scoped, so scoped objects live as long as one fragment's injector.
 */
package com.ixmero.settings.di

import androidx.lifecycle.ViewModel
import com.ixmero.android.di.view_model_factory.ViewModelKey
import com.ixmero.common.scope.FragmentScope
import com.ixmero.settings.SettingsFragment
import com.ixmero.settings.navigation.SettingsNavigateImpl
import com.ixmero.settings.pages.close_account_v3.CloseAccountFragment
import com.ixmero.settings.pages.close_account_v3.mvi.CloseAccountViewModel
import com.ixmero.settings.pages.language.LanguageFragment
import com.ixmero.settings.pages.language.mvi.LanguageViewModel
import com.ixmero.settings.pages.options.OptionsFragment
import com.ixmero.settings.usecase.SettingsInteractorImpl
import com.ixmero.settingsapi.navigation.SettingsNavigate
import com.ixmero.settingsapi.usecase.SettingsInteractor
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Settings and subscription: the navigates and use cases behind their api interfaces, the view
 * models of the Compose pages, and the injectors of the pages that have no committed injector
 * (About, archived conversations, buy and info subscription have theirs in FragmentModule_*).
 */
@Module(
    subcomponents = [
        SettingsModule.SettingsFragmentSubcomponent::class,
        SettingsModule.OptionsFragmentSubcomponent::class,
        SettingsModule.LanguageFragmentSubcomponent::class,
        SettingsModule.CloseAccountFragmentSubcomponent::class,
    ]
)
abstract class SettingsModule {

    /**
     * Callers that ask for SettingsNavigate, such as SettingsFragment, receive
     * SettingsNavigateImpl.
     */
    @Binds
    abstract fun bindSettingsNavigate(impl: SettingsNavigateImpl): SettingsNavigate

    @Binds
    abstract fun bindSettingsInteractor(impl: SettingsInteractorImpl): SettingsInteractor

    /**
     * The ViewModelKey entry lets a map-based view model factory create LanguageViewModel by its
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    abstract fun bindLanguageViewModel(viewModel: LanguageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CloseAccountViewModel::class)
    abstract fun bindCloseAccountViewModel(viewModel: CloseAccountViewModel): ViewModel

    /**
     * Keyed by SettingsFragment::class, this is the factory used when SettingsFragment is
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment::class)
    abstract fun bindSettingsFragmentInjector(factory: SettingsFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(OptionsFragment::class)
    abstract fun bindOptionsFragmentInjector(factory: OptionsFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(LanguageFragment::class)
    abstract fun bindLanguageFragmentInjector(factory: LanguageFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(CloseAccountFragment::class)
    abstract fun bindCloseAccountFragmentInjector(factory: CloseAccountFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    /**
     * Declared in the module's subcomponents list, so Dagger generates its Factory inside the
     * parent graph.
     */
    @FragmentScope
    @Subcomponent
    interface SettingsFragmentSubcomponent : AndroidInjector<SettingsFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<SettingsFragment>
    }

    @FragmentScope
    @Subcomponent
    interface OptionsFragmentSubcomponent : AndroidInjector<OptionsFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<OptionsFragment>
    }

    @FragmentScope
    @Subcomponent
    interface LanguageFragmentSubcomponent : AndroidInjector<LanguageFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<LanguageFragment>
    }

    @FragmentScope
    @Subcomponent
    interface CloseAccountFragmentSubcomponent : AndroidInjector<CloseAccountFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<CloseAccountFragment>
    }
}
