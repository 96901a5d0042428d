package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.measurements.ChildMeasurementsListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChildMeasurementsFragmentInjector {
  /**
   * Injects ChildMeasurementsListFragment, and FragmentScope objects last for one such instance.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildMeasurementsListFragmentSubcomponent extends AndroidInjector<ChildMeasurementsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildMeasurementsListFragment> { }
  }
}
