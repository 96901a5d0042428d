/*
 * Lets ExpenseStatisticChartFragment be injected through the shared map of injector factories,
 * keyed by its class, with one new subcomponent built per fragment instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.statistic.tabs.chartlist.chart.expense.ExpenseStatisticChartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ExpenseStatisticChartFragmentInjector.ExpenseStatisticChartFragmentSubcomponent.class)
public abstract class FragmentModule_ExpenseStatisticChartFragmentInjector {
  private FragmentModule_ExpenseStatisticChartFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ExpenseStatisticChartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpenseStatisticChartFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, this graph holds the fragment instance, the parent's bindings and
   * classes with injectable constructors.
   */
  @FragmentScope
  @Subcomponent
  public interface ExpenseStatisticChartFragmentSubcomponent extends AndroidInjector<ExpenseStatisticChartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpenseStatisticChartFragment> { }
  }
}
