/*
 * Registers ChangePhoneFragment with Dagger-android by adding its subcomponent factory to the
 * class-keyed injector map. Each injection of the fragment creates a new FragmentScope
 * subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.changephone.ChangePhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChangePhoneFragmentInjector.ChangePhoneFragmentSubcomponent.class)
public abstract class FragmentModule_ChangePhoneFragmentInjector {
  private FragmentModule_ChangePhoneFragmentInjector() {}

  /**
   * Dagger generates this abstract method's binding, which files the factory under
   * ChangePhoneFragment.class. Any duplicate key in one component stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePhoneFragmentSubcomponent.Factory builder);

  /**
   * It has no modules, so it reuses the parent's bindings. Scoped objects live as long as this one
   * subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface ChangePhoneFragmentSubcomponent extends AndroidInjector<ChangePhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePhoneFragment> { }
  }
}
