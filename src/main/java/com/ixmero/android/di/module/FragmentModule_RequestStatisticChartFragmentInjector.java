/*
 * Registers RequestStatisticChartFragment with dagger-android: the map entry below supplies the
 * factory that injection looks up by the fragment's class, and each lookup yields a fresh
 * module-less subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.statistic.tabs.chartlist.chart.request.RequestStatisticChartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RequestStatisticChartFragmentInjector.RequestStatisticChartFragmentSubcomponent.class)
public abstract class FragmentModule_RequestStatisticChartFragmentInjector {
  private FragmentModule_RequestStatisticChartFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RequestStatisticChartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestStatisticChartFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are created once per subcomponent, so each injected chart fragment gets
   * its own scoped objects.
   */
  @FragmentScope
  @Subcomponent
  public interface RequestStatisticChartFragmentSubcomponent extends AndroidInjector<RequestStatisticChartFragment> {
    /**
     * create() binds the chart fragment instance into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestStatisticChartFragment> { }
  }
}
