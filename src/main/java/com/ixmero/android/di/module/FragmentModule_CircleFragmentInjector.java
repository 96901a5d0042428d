/*
 * Registers the injector for CircleFragment: its subcomponent factory sits in the map under the
 * fragment class, and each factory call builds a subcomponent that injects one fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.CircleFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CircleFragmentInjector.CircleFragmentSubcomponent.class)
public abstract class FragmentModule_CircleFragmentInjector {
  private FragmentModule_CircleFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CircleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CircleFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScope live as long as this subcomponent, which is one per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface CircleFragmentSubcomponent extends AndroidInjector<CircleFragment> {
    /**
     * create binds the given fragment into the new subcomponent, so its bindings may depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CircleFragment> { }
  }
}
