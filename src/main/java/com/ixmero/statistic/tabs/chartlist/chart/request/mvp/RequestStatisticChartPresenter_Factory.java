/*
 * Builds RequestStatisticChartPresenter objects from three providers. get asks each provider for a
 * value, in the order cache interactor, statistic utils, requests interactor, and passes them to
 * newInstance, which calls the three-argument constructor. No constructor here sets the public
 * provider fields, so all three must be assigned before get is called.
 */
package com.ixmero.statistic.tabs.chartlist.chart.request.mvp;

import com.ixmero.data.usecase.DataCacheInteractor;
import com.ixmero.requestsapi.usecase.RequestsInteractor;
import com.ixmero.statistic.utils.StatisticUtils;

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
public final class RequestStatisticChartPresenter_Factory implements Factory<RequestStatisticChartPresenter> {
  public Provider<DataCacheInteractor> interactorProvider;

  public Provider<StatisticUtils> statisticUtilsProvider;

  public Provider<RequestsInteractor> requestsInteractorProvider;

  @Override
  public RequestStatisticChartPresenter get() {
    // Arguments are evaluated left to right, so if a later provider is null or fails, the earlier
    // providers have already been called.
    return newInstance(interactorProvider.get(), statisticUtilsProvider.get(), requestsInteractorProvider.get());
  }

  public static RequestStatisticChartPresenter newInstance(DataCacheInteractor interactor,
      StatisticUtils statisticUtils, RequestsInteractor requestsInteractor) {
    return new RequestStatisticChartPresenter(interactor, statisticUtils, requestsInteractor);
  }
}
