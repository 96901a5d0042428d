/*
 * Maps AccountInfoFragmentV2 to its own subcomponent factory, so Dagger-android can look the
 * factory up by the fragment's class and create a fresh FragmentScope subcomponent for each
 * instance it injects.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.profile.account_info_v2.AccountInfoFragmentV2;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AccountInfoFragmentV2Injector.AccountInfoFragmentV2Subcomponent.class)
public abstract class FragmentModule_AccountInfoFragmentV2Injector {
  private FragmentModule_AccountInfoFragmentV2Injector() {}

  /**
   * The key must be exactly AccountInfoFragmentV2.class. An injection request for any other class,
   * even a subclass, does not reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountInfoFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountInfoFragmentV2Subcomponent.Factory builder);

  /**
   * FragmentScope bindings live once per subcomponent, so two fragment instances never share them.
   */
  @FragmentScope
  @Subcomponent
  public interface AccountInfoFragmentV2Subcomponent extends AndroidInjector<AccountInfoFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountInfoFragmentV2> { }
  }
}
