/*
 * Makes CheckMessageFragment injectable through Dagger-android. The fragment's class keys a
 * subcomponent factory, which creates a new FragmentScope subcomponent each time an instance is
 * injected.
 */
package com.ixmero.android.di.module;

import com.ixmero.chat.screen.ai_checking.check.CheckMessageFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CheckMessageFragmentInjector.CheckMessageFragmentSubcomponent.class)
public abstract class FragmentModule_CheckMessageFragmentInjector {
  private FragmentModule_CheckMessageFragmentInjector() {}

  /**
   * Dagger implements this abstract method to put the factory into the class-keyed injector map.
   * Reusing the CheckMessageFragment key within one component is a build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckMessageFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so injection draws only on bindings from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface CheckMessageFragmentSubcomponent extends AndroidInjector<CheckMessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckMessageFragment> { }
  }
}
