package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.measurements.ChildMeasurementsAddEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChildInfosMeasurementsAddEditFragmentInjector {
  /**
   * Injects ChildMeasurementsAddEditFragment; the module name's ChildInfosMeasurements prefix
   * differs from the injected type.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildMeasurementsAddEditFragmentSubcomponent extends AndroidInjector<ChildMeasurementsAddEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildMeasurementsAddEditFragment> { }
  }
}
