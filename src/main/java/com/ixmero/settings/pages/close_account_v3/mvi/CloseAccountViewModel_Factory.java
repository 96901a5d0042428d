/*
 * Builds a CloseAccountViewModel from an AccountProvider, ParentProvider, ApiLoginService,
 * CountryProvider and a Lazy handle. get() resolves the first four right away but wraps
 * lazyProvider with DoubleCheck.lazy, so that dependency is fetched only when the view model first
 * asks for it and is reused after that.
 */
package com.ixmero.settings.pages.close_account_v3.mvi;

import com.ixmero.data.api.ApiLoginService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.model.country.CountryProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAccountViewModel_Factory implements Factory<CloseAccountViewModel> {
  public Provider<AccountProvider> accountProvider;

  public Provider<ParentProvider> parentProvider;

  public Provider<ApiLoginService> apiServiceProvider;

  public Provider<CountryProvider> countryProvider;

  public Provider lazyProvider;

  @Override
  public CloseAccountViewModel get() {
    // Each get() makes a new Lazy, so two view models never share one cached value, although the
    // underlying provider may still return a shared object.
    return newInstance(accountProvider.get(), parentProvider.get(), apiServiceProvider.get(), countryProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  public static CloseAccountViewModel newInstance(AccountProvider accountProvider,
      ParentProvider parentProvider, ApiLoginService apiService, CountryProvider countryProvider,
      Lazy lazy) {
    return new CloseAccountViewModel(accountProvider, parentProvider, apiService, countryProvider, lazy);
  }
}
