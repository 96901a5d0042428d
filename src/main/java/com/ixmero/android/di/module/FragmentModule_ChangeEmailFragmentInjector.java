/*
 * Makes ChangeEmailFragment injectable through Dagger-android: the fragment's class maps to a
 * subcomponent factory, which builds a new FragmentScope subcomponent whenever the fragment is
 * injected.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.changeemail.ChangeEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChangeEmailFragmentInjector.ChangeEmailFragmentSubcomponent.class)
public abstract class FragmentModule_ChangeEmailFragmentInjector {
  private FragmentModule_ChangeEmailFragmentInjector() {}

  /**
   * Lookup is by the exact class ChangeEmailFragment. Renaming or subclassing the fragment means
   * another injector map key would be needed.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeEmailFragmentSubcomponent.Factory builder);

  /**
   * No modules are declared here, so only parent-component bindings can be injected.
   */
  @FragmentScope
  @Subcomponent
  public interface ChangeEmailFragmentSubcomponent extends AndroidInjector<ChangeEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeEmailFragment> { }
  }
}
