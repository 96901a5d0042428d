/*
 * Creates SelectCountryCodePresenter objects. get() reads one CountryProvider from its provider
 * field and passes it through newInstance() to the presenter constructor.
 */
package com.ixmero.common.ui.components.countrycode.mvp;

import com.ixmero.data.model.country.CountryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCountryCodePresenter_Factory implements Factory<SelectCountryCodePresenter> {
  /**
   * Public and mutable; it must be assigned before get() is called, since get() dereferences it.
   */
  public Provider<CountryProvider> countryProviderProvider;

  @Override
  public SelectCountryCodePresenter get() {
    return newInstance(countryProviderProvider.get());
  }

  public static SelectCountryCodePresenter newInstance(CountryProvider countryProvider) {
    return new SelectCountryCodePresenter(countryProvider);
  }
}
