/*
 * Builds a DeleteAccountPresenter from an AccountProvider, ParentProvider, ApiLoginService,
 * CountryProvider, ResourceUtils and a Lazy handle. The constructor receives and stores all six
 * providers, so get() can be called as soon as the factory exists.
 */
package com.ixmero.settings.pages.deleteaccount.mvp;

import com.ixmero.data.api.ApiLoginService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.model.country.CountryProvider;
import com.ixmero.data.utils.ResourceUtils;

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
public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
  public Provider<AccountProvider> accountProvider;

  public Provider<ParentProvider> parentProvider;

  public Provider<ApiLoginService> apiServiceProvider;

  public Provider<CountryProvider> countryProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider lazyProvider;

  /**
   * Stores the providers themselves, not their values, so each get() asks them again and may
   * receive new objects.
   */
  public DeleteAccountPresenter_Factory(Provider<AccountProvider> accountProvider,
      Provider<ParentProvider> parentProvider, Provider<ApiLoginService> apiServiceProvider,
      Provider<CountryProvider> countryProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider lazyProvider) {
    this.accountProvider = accountProvider;
    this.parentProvider = parentProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.countryProvider = countryProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.lazyProvider = lazyProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // DoubleCheck.lazy wraps lazyProvider in a Lazy that calls it at most once, on first use, and
    // caches the result; the other five dependencies are resolved now, from left to right.
    return newInstance(accountProvider.get(), parentProvider.get(), apiServiceProvider.get(), countryProvider.get(), resourceUtilsProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  /**
   * Takes an already built Lazy rather than a provider, so the caller decides when and how that
   * dependency is resolved.
   */
  public static DeleteAccountPresenter newInstance(AccountProvider accountProvider,
      ParentProvider parentProvider, ApiLoginService apiService, CountryProvider countryProvider,
      ResourceUtils resourceUtils, Lazy lazy) {
    return new DeleteAccountPresenter(accountProvider, parentProvider, apiService, countryProvider, resourceUtils, lazy);
  }
}
