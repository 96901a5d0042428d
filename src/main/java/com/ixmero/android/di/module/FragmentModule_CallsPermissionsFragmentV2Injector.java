package com.ixmero.android.di.module;

import com.ixmero.calls.screen.permission_v2.CallsPermissionsFragmentV2;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_CallsPermissionsFragmentV2Injector {
  /**
   * FragmentScope objects are shared only within this subcomponent, so there is one set per
   * CallsPermissionsFragmentV2 injection.
   */
  @FragmentScope
  @Subcomponent
  public interface CallsPermissionsFragmentV2Subcomponent extends AndroidInjector<CallsPermissionsFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallsPermissionsFragmentV2> { }
  }
}
