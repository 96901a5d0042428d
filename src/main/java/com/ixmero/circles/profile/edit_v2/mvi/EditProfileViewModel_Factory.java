/*
 * Creates EditProfileViewModel from thirteen dependencies: a validator, country and state lists,
 * parent and account stores, profile and login API services, two interactors (one for
 * subscriptions), three preference stores and resource utilities. create passes the providers to
 * the constructor, which keeps them in final fields. get() resolves ten of them at once and passes
 * the validator, country provider and subscription interactor as Lazy wrappers. newInstance then
 * calls the view model constructor with all thirteen in order.
 */
package com.ixmero.circles.profile.edit_v2.mvi;

import com.ixmero.common.usecase.subscription.SubscriptionInteractor;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiLoginService;
import com.ixmero.data.api.ApiProfileService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.model.country.CountryProvider;
import com.ixmero.data.model.state.StateProvider;
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking;
import com.ixmero.data.sharedprefereces.PrefRequest;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.mainapi.usecase.UsercentricsInteractor;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  // countryProvider, stateProvider, parentProvider and accountProvider hold Provider objects for
  // types that are themselves called providers, so countryProvider.get() yields a CountryProvider.
  private final Provider<Validator> validatorProvider;

  private final Provider<CountryProvider> countryProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<ParentProvider> parentProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<ApiProfileService> apiProfileServiceProvider;

  private final Provider<ApiLoginService> apiLoginServiceProvider;

  private final Provider<UsercentricsInteractor> usercentricsInteractorProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  private final Provider<PrefUserInfo> prefUserInfoProvider;

  private final Provider<PrefBranchIoLinking> prefBranchIoLinkingProvider;

  private final Provider<PrefRequest> prefRequestProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  // Parameter order here, in create, in get() and in newInstance is identical, so a new dependency
  // has to be inserted at the same position in all four.
  public EditProfileViewModel_Factory(Provider<Validator> validatorProvider,
      Provider<CountryProvider> countryProvider, Provider<StateProvider> stateProvider,
      Provider<ParentProvider> parentProvider, Provider<AccountProvider> accountProvider,
      Provider<ApiProfileService> apiProfileServiceProvider,
      Provider<ApiLoginService> apiLoginServiceProvider,
      Provider<UsercentricsInteractor> usercentricsInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<PrefUserInfo> prefUserInfoProvider,
      Provider<PrefBranchIoLinking> prefBranchIoLinkingProvider,
      Provider<PrefRequest> prefRequestProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    this.validatorProvider = validatorProvider;
    this.countryProvider = countryProvider;
    this.stateProvider = stateProvider;
    this.parentProvider = parentProvider;
    this.accountProvider = accountProvider;
    this.apiProfileServiceProvider = apiProfileServiceProvider;
    this.apiLoginServiceProvider = apiLoginServiceProvider;
    this.usercentricsInteractorProvider = usercentricsInteractorProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
    this.prefUserInfoProvider = prefUserInfoProvider;
    this.prefBranchIoLinkingProvider = prefBranchIoLinkingProvider;
    this.prefRequestProvider = prefRequestProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Arguments are evaluated left to right, so stateProvider.get() is the first provider call and
    // resourceUtilsProvider.get() the last; an exception midway leaves the later providers
    // unasked. The three DoubleCheck.lazy wrappers do not call their providers here.
    // validatorProvider, countryProvider and subscriptionInteractorProvider are first queried when
    // the view model calls get() on the Lazy, and only once per view model. For one get() call, 10
    // provider calls happen now and at most 3 happen later.
    return newInstance(DoubleCheck.lazy(validatorProvider), DoubleCheck.lazy(countryProvider), stateProvider.get(), parentProvider.get(), accountProvider.get(), apiProfileServiceProvider.get(), apiLoginServiceProvider.get(), usercentricsInteractorProvider.get(), DoubleCheck.lazy(subscriptionInteractorProvider), prefUserInfoProvider.get(), prefBranchIoLinkingProvider.get(), prefRequestProvider.get(), resourceUtilsProvider.get());
  }

  // Static shortcut that forwards all thirteen providers unchanged to the constructor.
  public static EditProfileViewModel_Factory create(Provider<Validator> validatorProvider,
      Provider<CountryProvider> countryProvider, Provider<StateProvider> stateProvider,
      Provider<ParentProvider> parentProvider, Provider<AccountProvider> accountProvider,
      Provider<ApiProfileService> apiProfileServiceProvider,
      Provider<ApiLoginService> apiLoginServiceProvider,
      Provider<UsercentricsInteractor> usercentricsInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<PrefUserInfo> prefUserInfoProvider,
      Provider<PrefBranchIoLinking> prefBranchIoLinkingProvider,
      Provider<PrefRequest> prefRequestProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    return new EditProfileViewModel_Factory(validatorProvider, countryProvider, stateProvider, parentProvider, accountProvider, apiProfileServiceProvider, apiLoginServiceProvider, usercentricsInteractorProvider, subscriptionInteractorProvider, prefUserInfoProvider, prefBranchIoLinkingProvider, prefRequestProvider, resourceUtilsProvider);
  }

  // Takes Lazy values for the first, second and ninth parameters and plain instances for the rest,
  // matching what get() supplies.
  public static EditProfileViewModel newInstance(Lazy<Validator> validator,
      Lazy<CountryProvider> countryProvider, StateProvider stateProvider,
      ParentProvider parentProvider, AccountProvider accountProvider,
      ApiProfileService apiProfileService, ApiLoginService apiLoginService,
      UsercentricsInteractor usercentricsInteractor, Lazy<SubscriptionInteractor> subscriptionInteractor,
      PrefUserInfo prefUserInfo, PrefBranchIoLinking prefBranchIoLinking, PrefRequest prefRequest,
      ResourceUtils resourceUtils) {
    return new EditProfileViewModel(validator, countryProvider, stateProvider, parentProvider, accountProvider, apiProfileService, apiLoginService, usercentricsInteractor, subscriptionInteractor, prefUserInfo, prefBranchIoLinking, prefRequest, resourceUtils);
  }
}
