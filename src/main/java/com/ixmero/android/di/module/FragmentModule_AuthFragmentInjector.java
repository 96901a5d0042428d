/*
 * Registers AuthFragment with Dagger-android under its class key. Each injection builds a
 * FragmentScope subcomponent that also contains AuthModule's bindings.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.auth.AuthFragment;

import com.ixmero.login.auth.di.AuthModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AuthFragmentInjector.AuthFragmentSubcomponent.class)
public abstract class FragmentModule_AuthFragmentInjector {
  private FragmentModule_AuthFragmentInjector() {}

  /**
   * Maps AuthFragment.class to the subcomponent factory below. A duplicate key for the same class
   * in one component fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthFragmentSubcomponent.Factory builder);

  /**
   * AuthModule is installed only here, so its bindings are visible inside this subcomponent and
   * not in the parent component.
   */
  @FragmentScope
  @Subcomponent(modules = AuthModule.class)
  public interface AuthFragmentSubcomponent extends AndroidInjector<AuthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthFragment> { }
  }
}
