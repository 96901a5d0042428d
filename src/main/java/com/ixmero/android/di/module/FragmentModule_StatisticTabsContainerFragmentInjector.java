/*
 * Registers StatisticTabsContainerFragment with dagger-android. Each injection creates a
 * subcomponent carrying StatisticTabsContainerModule's bindings for that one container fragment,
 * separate from the parent graph.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.statistic.container.StatisticTabsContainerFragment;
import com.ixmero.statistic.container.di.StatisticTabsContainerModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_StatisticTabsContainerFragmentInjector.StatisticTabsContainerFragmentSubcomponent.class)
public abstract class FragmentModule_StatisticTabsContainerFragmentInjector {
  private FragmentModule_StatisticTabsContainerFragmentInjector() {}

  /**
   * Keyed by StatisticTabsContainerFragment.class; duplicate keys in one graph are a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(StatisticTabsContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatisticTabsContainerFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from StatisticTabsContainerModule are created once per subcomponent, so
   * each container instance has its own.
   */
  @FragmentScope
  @Subcomponent(modules = StatisticTabsContainerModule.class)
  public interface StatisticTabsContainerFragmentSubcomponent extends AndroidInjector<StatisticTabsContainerFragment> {
    /**
     * create() binds the container fragment so the module's bindings can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatisticTabsContainerFragment> { }
  }
}
