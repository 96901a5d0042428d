package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.auth.AuthFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Contributes only the AuthFragment subcomponent and has no provider methods of its own.
 */
@dagger.Module
public abstract class FragmentModule_AuthFragmentInjector {
  @FragmentScope
  @Subcomponent
  public interface AuthFragmentSubcomponent extends AndroidInjector<AuthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthFragment> { }
  }
}
