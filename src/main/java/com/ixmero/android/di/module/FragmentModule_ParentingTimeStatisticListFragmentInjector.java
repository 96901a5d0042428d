/*
 * Connects ParentingTimeStatisticListFragment to dagger.android through a class-keyed map entry
 * whose factory builds a FragmentScope subcomponent with ParentingTimeStatisticListModule.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.ParentingTimeStatisticListFragment;
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.di.ParentingTimeStatisticListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ParentingTimeStatisticListFragmentInjector.ParentingTimeStatisticListFragmentSubcomponent.class)
public abstract class FragmentModule_ParentingTimeStatisticListFragmentInjector {
  private FragmentModule_ParentingTimeStatisticListFragmentInjector() {}

  /**
   * Dagger only upcasts the generated factory here, so the parameter must stay a subtype of
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentingTimeStatisticListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentingTimeStatisticListFragmentSubcomponent.Factory builder);

  /**
   * Bindings in ParentingTimeStatisticListModule can use the parent graph's bindings, but the
   * parent cannot see them.
   */
  @FragmentScope
  @Subcomponent(modules = ParentingTimeStatisticListModule.class)
  public interface ParentingTimeStatisticListFragmentSubcomponent extends AndroidInjector<ParentingTimeStatisticListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentingTimeStatisticListFragment> { }
  }
}
