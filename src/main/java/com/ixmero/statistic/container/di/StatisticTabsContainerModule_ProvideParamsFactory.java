/*
 * Produces GeneralStatisticTabsParams by passing a StatisticTabsContainerFragment to
 * StatisticTabsContainerModule.provideParams: get() resolves the fragment from fragmentProvider
 * and delegates to the static provideParams.
 */
package com.ixmero.statistic.container.di;

import com.ixmero.statistic.container.StatisticTabsContainerFragment;
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticTabsContainerModule_ProvideParamsFactory implements Factory<GeneralStatisticTabsParams> {
  public StatisticTabsContainerModule module;

  public Provider<StatisticTabsContainerFragment> fragmentProvider;

  @Override
  public GeneralStatisticTabsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static GeneralStatisticTabsParams provideParams(StatisticTabsContainerModule module,
      StatisticTabsContainerFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // value never reaches anything that consumes these params.
    return Preconditions.checkNotNullFromProvides(module.provideParams(fragment));
  }
}
