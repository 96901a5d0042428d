/*
 * Creates ChooseRolePresenter objects from an account provider, a family provider and a navigation
 * object. A factory is built either with create, which stores three providers, or with the empty
 * constructor followed by assigning the public fields. get() then reads one value from each
 * provider and hands them to the static newInstance, which calls the presenter constructor.
 */
package com.ixmero.circles.onboarding.chooserole.mvp;

import com.ixmero.circlesapi.navigation.CirclesNavigate;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.family.FamilyProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseRolePresenter_Factory implements Factory<ChooseRolePresenter> {
  public Provider<AccountProvider> accountProviderProvider;

  public Provider<FamilyProvider> familyProviderProvider;

  public Provider<CirclesNavigate> navigateProvider;

  // Leaves all three provider fields null, so callers must set them before the first get().
  public ChooseRolePresenter_Factory() {
  }

  public ChooseRolePresenter_Factory(Provider<AccountProvider> accountProviderProvider,
      Provider<FamilyProvider> familyProviderProvider, Provider<CirclesNavigate> navigateProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.familyProviderProvider = familyProviderProvider;
    this.navigateProvider = navigateProvider;
  }

  public static ChooseRolePresenter_Factory create(Provider<AccountProvider> accountProviderProvider,
      Provider<FamilyProvider> familyProviderProvider, Provider<CirclesNavigate> navigateProvider) {
    return new ChooseRolePresenter_Factory(accountProviderProvider, familyProviderProvider, navigateProvider);
  }

  public static ChooseRolePresenter newInstance(AccountProvider accountProvider,
      FamilyProvider familyProvider, CirclesNavigate navigate) {
    return new ChooseRolePresenter(accountProvider, familyProvider, navigate);
  }

  @Override
  public ChooseRolePresenter get() {
    // Each call asks every provider anew and returns a new presenter; any reuse depends only on
    // what the providers themselves return.
    return newInstance(accountProviderProvider.get(), familyProviderProvider.get(), navigateProvider.get());
  }
}
