/*
 * Lets CircleEditFragment be injected by class lookup: the Binds method maps that class to the
 * subcomponent factory. The subcomponent it creates injects the fragment with the installing
 * component's bindings.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.edit.CircleEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CircleEditFragmentInjector.CircleEditFragmentSubcomponent.class)
public abstract class FragmentModule_CircleEditFragmentInjector {
  private FragmentModule_CircleEditFragmentInjector() {}

  /**
   * Dagger implements this abstract method, and a duplicate class key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CircleEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CircleEditFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScope live as long as this subcomponent, which is one per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface CircleEditFragmentSubcomponent extends AndroidInjector<CircleEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CircleEditFragment> { }
  }
}
