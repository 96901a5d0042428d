/*
 * Builds ChartListStatisticTabPresenter objects from four providers. get fetches the expense,
 * statistics and request navigators and the statistics storage in that order and passes them to
 * newInstance, which calls the four-argument constructor. The provider fields are public and no
 * constructor here fills them, so each must be set before get runs, or get throws
 * NullPointerException.
 */
package com.ixmero.statistic.tabs.chartlist.mvp;

import com.ixmero.expensesapi.navigation.ExpenseNavigate;
import com.ixmero.requestsapi.navigation.RequestNavigate;
import com.ixmero.statistic.storage.StatisticsStorage;
import com.ixmero.statisticapi.navigation.StatisticsNavigate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartListStatisticTabPresenter_Factory implements Factory<ChartListStatisticTabPresenter> {
  public Provider<ExpenseNavigate> expenseNavigateProvider;

  public Provider<StatisticsNavigate> statisticsNavigateProvider;

  public Provider<RequestNavigate> requestNavigateProvider;

  public Provider<StatisticsStorage> statisticsStorageProvider;

  @Override
  public ChartListStatisticTabPresenter get() {
    // Each call fetches fresh values from all four providers and returns a new presenter.
    return newInstance(expenseNavigateProvider.get(), statisticsNavigateProvider.get(), requestNavigateProvider.get(), statisticsStorageProvider.get());
  }

  // The static entry point lets a caller that already holds the four dependencies build a
  // presenter without providers.
  public static ChartListStatisticTabPresenter newInstance(ExpenseNavigate expenseNavigate,
      StatisticsNavigate statisticsNavigate, RequestNavigate requestNavigate,
      StatisticsStorage statisticsStorage) {
    return new ChartListStatisticTabPresenter(expenseNavigate, statisticsNavigate, requestNavigate, statisticsStorage);
  }
}
