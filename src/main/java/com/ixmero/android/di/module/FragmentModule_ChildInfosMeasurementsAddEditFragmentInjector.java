/*
 * Registers a Dagger-android injector keyed by ChildMeasurementsAddEditFragment.class: the
 * fragment's subcomponent factory goes into the class-keyed injector map, and every injection
 * builds a fresh FragmentScope subcomponent for that instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.measurements.ChildMeasurementsAddEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildInfosMeasurementsAddEditFragmentInjector.ChildMeasurementsAddEditFragmentSubcomponent.class)
public abstract class FragmentModule_ChildInfosMeasurementsAddEditFragmentInjector {
  private FragmentModule_ChildInfosMeasurementsAddEditFragmentInjector() {}

  /**
   * Only the exact class ChildMeasurementsAddEditFragment finds this entry. A subclass, or a
   * fragment named after this module, would not reach it.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildMeasurementsAddEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildMeasurementsAddEditFragmentSubcomponent.Factory builder);

  /**
   * It has no modules of its own. Scoped instances are created once per subcomponent, and so once
   * per fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildMeasurementsAddEditFragmentSubcomponent extends AndroidInjector<ChildMeasurementsAddEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildMeasurementsAddEditFragment> { }
  }
}
