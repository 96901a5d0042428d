/*
 * Builds RequestSelectAndPayPresenter objects for Dagger from five providers that are stored once
 * and never reassigned. Each get() call reads all five providers, in the order request, mapper,
 * country, preferences and interactor, then hands the values to newInstance. newInstance calls the
 * presenter constructor directly, so it can also be used on its own with ready-made dependencies.
 * The static create method is an alternative to the constructor.
 */
package com.ixmero.requests.selectdialog.mvp;

import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.model.country.CountryProvider;
import com.ixmero.data.sharedprefereces.PrefRequest;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;
import com.ixmero.requests.adapter.list.model.RequestListAdapterMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestSelectAndPayPresenter_Factory implements Factory<RequestSelectAndPayPresenter> {
  private final Provider<RequestProvider> requestProvider;

  private final Provider<RequestListAdapterMapper> mapperProvider;

  private final Provider<CountryProvider> countryProvider;

  private final Provider<PrefRequest> prefRequestProvider;

  private final Provider<IpayouInteractor> interactorProvider;

  public RequestSelectAndPayPresenter_Factory(Provider<RequestProvider> requestProvider,
      Provider<RequestListAdapterMapper> mapperProvider, Provider<CountryProvider> countryProvider,
      Provider<PrefRequest> prefRequestProvider, Provider<IpayouInteractor> interactorProvider) {
    this.requestProvider = requestProvider;
    this.mapperProvider = mapperProvider;
    this.countryProvider = countryProvider;
    this.prefRequestProvider = prefRequestProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RequestSelectAndPayPresenter get() {
    // The five provider calls run left to right before construction starts. If any provider
    // throws, no presenter is built and the exception reaches the caller.
    return newInstance(requestProvider.get(), mapperProvider.get(), countryProvider.get(), prefRequestProvider.get(), interactorProvider.get());
  }

  public static RequestSelectAndPayPresenter_Factory create(Provider<RequestProvider> requestProvider,
      Provider<RequestListAdapterMapper> mapperProvider, Provider<CountryProvider> countryProvider,
      Provider<PrefRequest> prefRequestProvider, Provider<IpayouInteractor> interactorProvider) {
    // Adds no checks of its own. A null provider passed here fails only later, with a
    // NullPointerException, when get() calls it.
    return new RequestSelectAndPayPresenter_Factory(requestProvider, mapperProvider, countryProvider, prefRequestProvider, interactorProvider);
  }

  public static RequestSelectAndPayPresenter newInstance(RequestProvider requestProvider,
      RequestListAdapterMapper mapper, CountryProvider countryProvider,
      PrefRequest prefRequest, IpayouInteractor interactor) {
    // Arguments pass through unchanged, in the same positions as the presenter constructor's
    // parameters.
    return new RequestSelectAndPayPresenter(requestProvider, mapper, countryProvider, prefRequest, interactor);
  }
}
