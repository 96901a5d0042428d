/*
 * Assembles IpayouInteractorImpl from ten dependencies. They are the profile, funding source,
 * settings, parent and account stores, CountryProvider, PrefUserInfo, ResourceUtils,
 * IpayouNavigate and ApiIpayouService. get() pulls one value from each provider field in a fixed
 * order, and newInstance passes them by position to the constructor. newInstance is the only
 * construction path here. No scope is recorded, so every get() yields a new interactor.
 */
package com.ixmero.ipayou.usecase;

import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider;
import com.ixmero.data.db.ipayou.IpayouProfileProvider;
import com.ixmero.data.db.ipayou.IpayouSettingsProvider;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.model.country.CountryProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.ipayouapi.navigation.IpayouNavigate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpayouInteractorImpl_Factory implements Factory<IpayouInteractorImpl> {
  public Provider<IpayouProfileProvider> profileProvider;

  public Provider<ApiIpayouService> ipayouServiceProvider;

  public Provider<IpayouFundingSourceProvider> fundingSourceProvider;

  public Provider<CountryProvider> countryProvider;

  public Provider<ParentProvider> parentProvider;

  public Provider<PrefUserInfo> userInfoProvider;

  public Provider<ResourceUtils> resourcesProvider;

  public Provider<IpayouNavigate> navigateProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<IpayouSettingsProvider> settingsProvider;

  @Override
  public IpayouInteractorImpl get() {
    // The providers are called left to right before construction begins. If one throws, no
    // interactor is created and the providers after it are not called.
    return newInstance(profileProvider.get(), ipayouServiceProvider.get(), fundingSourceProvider.get(), countryProvider.get(), parentProvider.get(), userInfoProvider.get(), resourcesProvider.get(), navigateProvider.get(), accountProvider.get(), settingsProvider.get());
  }

  public static IpayouInteractorImpl newInstance(IpayouProfileProvider profileProvider,
      ApiIpayouService ipayouService, IpayouFundingSourceProvider fundingSourceProvider,
      CountryProvider countryProvider, ParentProvider parentProvider, PrefUserInfo userInfo,
      ResourceUtils resourceUtils, IpayouNavigate ipayouNavigate, AccountProvider accountProvider,
      IpayouSettingsProvider settingsProvider) {
    // Arguments reach the constructor in the same order as newInstance's parameters. Adding a
    // dependency therefore means extending the field list, get() and this call together.
    return new IpayouInteractorImpl(profileProvider, ipayouService, fundingSourceProvider, countryProvider, parentProvider, userInfo, resourceUtils, ipayouNavigate, accountProvider, settingsProvider);
  }
}
