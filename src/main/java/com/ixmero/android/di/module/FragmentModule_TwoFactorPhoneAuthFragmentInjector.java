/*
 * Adds TwoFactorPhoneAuthFragment to the dagger.android injector map. When the fragment is
 * injected, the dispatching injector looks up its class, obtains this subcomponent factory and
 * creates a subcomponent that fills the fragment's @Inject members.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.TwoFactorPhoneAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TwoFactorPhoneAuthFragmentInjector.TwoFactorPhoneAuthFragmentSubcomponent.class)
public abstract class FragmentModule_TwoFactorPhoneAuthFragmentInjector {
  private FragmentModule_TwoFactorPhoneAuthFragmentInjector() {}

  /**
   * Only the exact fragment class is registered as the key; a missing entry makes dagger.android
   * fail at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(TwoFactorPhoneAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwoFactorPhoneAuthFragmentSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface TwoFactorPhoneAuthFragmentSubcomponent extends AndroidInjector<TwoFactorPhoneAuthFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwoFactorPhoneAuthFragment> {
        }

    }

}
