/*
 * Lets TwoFactorEmailAuthFragment be injected through dagger.android. A fragment-scoped
 * subcomponent is declared for it, and its factory is added to the injector map under the
 * fragment's class key.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.TwoFactorEmailAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TwoFactorEmailAuthInjector.TwoFactorEmailAuthFragmentSubcomponent.class)
public abstract class FragmentModule_TwoFactorEmailAuthInjector {
  private FragmentModule_TwoFactorEmailAuthInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TwoFactorEmailAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwoFactorEmailAuthFragmentSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface TwoFactorEmailAuthFragmentSubcomponent extends AndroidInjector<TwoFactorEmailAuthFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwoFactorEmailAuthFragment> {
        }

    }

}
