/*
 * Adds SelectCountryCodeDialogFragment to the dagger-android injector map. Injecting the dialog
 * looks up its class, obtains this factory, and builds a subcomponent for that single instance.
 * The subcomponent has no modules of its own.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.components.countrycode.SelectCountryCodeDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SelectCountryCodeDialogFragmentInjector.SelectCountryCodeDialogFragmentSubcomponent.class)
public abstract class FragmentModule_SelectCountryCodeDialogFragmentInjector {
  private FragmentModule_SelectCountryCodeDialogFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SelectCountryCodeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCountryCodeDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SelectCountryCodeDialogFragmentSubcomponent extends AndroidInjector<SelectCountryCodeDialogFragment> {
        /**
         * Dagger implements this factory; create() binds the dialog passed in so it can be
         * injected within the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectCountryCodeDialogFragment> {
        }
    }
}
