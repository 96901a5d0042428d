/*
 * Registers an injector for ChartListStatisticTabFragment: the subcomponent's factory goes into a
 * map keyed by the fragment class, and each create call yields a subcomponent that injects one
 * fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.statistic.tabs.chartlist.ChartListStatisticTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChartListStatisticTabFragmentInjector.ChartListStatisticTabFragmentSubcomponent.class)
public abstract class FragmentModule_ChartListStatisticTabFragmentInjector {
  private FragmentModule_ChartListStatisticTabFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChartListStatisticTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChartListStatisticTabFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with FragmentScope exist once per subcomponent, so two tab fragments never
   * share them, while the parent's bindings stay shared.
   */
  @FragmentScope
  @Subcomponent
  public interface ChartListStatisticTabFragmentSubcomponent extends AndroidInjector<ChartListStatisticTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartListStatisticTabFragment> { }
  }
}
