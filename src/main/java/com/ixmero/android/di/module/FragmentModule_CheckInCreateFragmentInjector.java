/*
 * Connects CheckInCreateFragment to Dagger-android: the fragment's class keys its subcomponent
 * factory, and that factory produces a fresh FragmentScope subcomponent every time a fragment
 * instance is injected.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.checkin.create.CheckInCreateFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CheckInCreateFragmentInjector.CheckInCreateFragmentSubcomponent.class)
public abstract class FragmentModule_CheckInCreateFragmentInjector {
  private FragmentModule_CheckInCreateFragmentInjector() {}

  /**
   * Adds the factory to the class-keyed injector map. A second entry under
   * CheckInCreateFragment.class in the same component is a duplicate-key build error.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckInCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInCreateFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings created here belong to one fragment instance only.
   */
  @FragmentScope
  @Subcomponent
  public interface CheckInCreateFragmentSubcomponent extends AndroidInjector<CheckInCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInCreateFragment> { }
  }
}
