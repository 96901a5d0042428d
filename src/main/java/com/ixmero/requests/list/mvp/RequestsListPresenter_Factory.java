/*
 * Builds a RequestsListPresenter from four dependency providers. get() takes one value from each
 * Provider field and hands them to the static newInstance, which calls the presenter constructor.
 * Code that already holds the four objects can call newInstance directly.
 */
package com.ixmero.requests.list.mvp;

import com.ixmero.data.usecase.CurrencyInteractor;
import com.ixmero.data.usecase.DataCacheInteractor;
import com.ixmero.requests.adapter.list.model.RequestListAdapterMapper;
import com.ixmero.requestsapi.usecase.RequestsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestsListPresenter_Factory implements Factory<RequestsListPresenter> {
  public Provider<RequestsInteractor> requestsInteractorProvider;

  public Provider<DataCacheInteractor> dataCacheInteractorProvider;

  public Provider<RequestListAdapterMapper> requestListAdapterMapperProvider;

  public Provider<CurrencyInteractor> currencyInteractorProvider;

  @Override
  public RequestsListPresenter get() {
    // Providers are read left to right in field order, and a throw from one stops the rest. Each
    // call yields a new presenter, and every field must be assigned before this runs.
    return newInstance(requestsInteractorProvider.get(), dataCacheInteractorProvider.get(), requestListAdapterMapperProvider.get(), currencyInteractorProvider.get());
  }

  public static RequestsListPresenter newInstance(RequestsInteractor requestsInteractor,
      DataCacheInteractor dataCacheInteractor, RequestListAdapterMapper requestListAdapterMapper,
      CurrencyInteractor currencyInteractor) {
    return new RequestsListPresenter(requestsInteractor, dataCacheInteractor, requestListAdapterMapper, currencyInteractor);
  }
}
