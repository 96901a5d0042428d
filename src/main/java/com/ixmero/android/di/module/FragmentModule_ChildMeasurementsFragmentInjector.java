/*
 * Makes ChildMeasurementsListFragment injectable through Dagger-android by mapping that class to a
 * subcomponent factory. Each injection call builds a new FragmentScope subcomponent for the
 * fragment instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.measurements.ChildMeasurementsListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildMeasurementsFragmentInjector.ChildMeasurementsListFragmentSubcomponent.class)
public abstract class FragmentModule_ChildMeasurementsFragmentInjector {
  private FragmentModule_ChildMeasurementsFragmentInjector() {}

  /**
   * Adds the factory to the multibound injector map under ChildMeasurementsListFragment.class.
   * Another binding with the same key in one component makes the build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildMeasurementsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildMeasurementsListFragmentSubcomponent.Factory builder);

  /**
   * Listing no modules, it relies on the parent component for every binding. FragmentScope objects
   * are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildMeasurementsListFragmentSubcomponent extends AndroidInjector<ChildMeasurementsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildMeasurementsListFragment> { }
  }
}
