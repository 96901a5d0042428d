/*
 * Lets dagger.android inject ParentingTimeStatisticTabContainerFragment by mapping its class to
 * the factory of a FragmentScope subcomponent without modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.statistic.tabs.parentingtime.ranges.container.ParentingTimeStatisticTabContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents list makes Dagger generate this subcomponent under whichever component
 * installs the module.
 */
@dagger.Module(subcomponents = FragmentModule_ParentingTimeStatisticTabContainerFragmentInjector.ParentingTimeStatisticTabContainerFragmentSubcomponent.class)
public abstract class FragmentModule_ParentingTimeStatisticTabContainerFragmentInjector {
  private FragmentModule_ParentingTimeStatisticTabContainerFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ParentingTimeStatisticTabContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentingTimeStatisticTabContainerFragmentSubcomponent.Factory builder);

  /**
   * Since no module is installed, every injected member other than the fragment itself is resolved
   * from the parent graph.
   */
  @FragmentScope
  @Subcomponent
  public interface ParentingTimeStatisticTabContainerFragmentSubcomponent extends AndroidInjector<ParentingTimeStatisticTabContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentingTimeStatisticTabContainerFragment> { }
  }
}
