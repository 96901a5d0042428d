/*
 * Fills in the presenter of a ChartListStatisticTabFragment that already exists rather than
 * constructing the fragment. injectMembers takes a presenter from the provider stored at
 * construction and hands it to injectPresenter, which writes the fragment's presenter field
 * directly, so that field cannot be private.
 */
package com.ixmero.statistic.tabs.chartlist;

import com.ixmero.statistic.tabs.chartlist.mvp.ChartListStatisticTabPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartListStatisticTabFragment_MembersInjector implements MembersInjector<ChartListStatisticTabFragment> {
  private final Provider<ChartListStatisticTabPresenter> presenterProvider;

  public ChartListStatisticTabFragment_MembersInjector(
      Provider<ChartListStatisticTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChartListStatisticTabFragment instance) {
    // The provider is queried on every call, so whether two fragments share a presenter depends
    // only on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  // Being static, this can set a presenter the caller already holds without any provider.
  public static void injectPresenter(ChartListStatisticTabFragment instance,
      ChartListStatisticTabPresenter presenter) {
    instance.presenter = presenter;
  }
}
