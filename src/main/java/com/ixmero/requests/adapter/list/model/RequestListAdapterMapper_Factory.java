/*
 * Builds a RequestListAdapterMapper on demand: get pulls one value from each of the three
 * providers in field order and passes them to newInstance, which calls the constructor directly.
 * The provider fields are public, non-final and start null, so they must be assigned before get is
 * first called.
 */
package com.ixmero.requests.adapter.list.model;

import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.usecase.CurrencyInteractor;
import com.ixmero.requestsapi.RequestUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestListAdapterMapper_Factory implements Factory<RequestListAdapterMapper> {
  public Provider<RelativeProvider> relativeProviderProvider;

  public Provider<RequestUtils> requestUtilsProvider;

  public Provider<CurrencyInteractor> currencyInteractorProvider;

  @Override
  public RequestListAdapterMapper get() {
    return newInstance(relativeProviderProvider.get(), requestUtilsProvider.get(),
        currencyInteractorProvider.get());
  }

  /**
   * Callable without a factory instance when all three dependencies are already at hand.
   */
  public static RequestListAdapterMapper newInstance(RelativeProvider relativeProvider,
      RequestUtils requestUtils, CurrencyInteractor currencyInteractor) {
    return new RequestListAdapterMapper(relativeProvider, requestUtils, currencyInteractor);
  }
}
