package com.ixmero.android.di.module;

import com.ixmero.circles.profile.account_info_v2.AccountInfoFragmentV2;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_AccountInfoFragmentV2Injector {
  /**
   * Each create() builds a new subcomponent, so FragmentScope objects are not shared across
   * fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface AccountInfoFragmentV2Subcomponent extends AndroidInjector<AccountInfoFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountInfoFragmentV2> { }
  }
}
