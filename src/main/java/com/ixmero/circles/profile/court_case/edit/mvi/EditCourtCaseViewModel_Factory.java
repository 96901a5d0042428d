/*
 * Builds EditCourtCaseViewModel from user info stored in preferences plus nine dependencies
 * covering validation, a REST service, resources, parent, family and relation data, and country,
 * state and county lists. create stores ten providers in final fields through the constructor.
 * get() then reads the preferences object at once, wraps the other nine providers in Lazy handles
 * and hands all ten to newInstance. Because most inputs are lazy, building the view model fetches
 * only PrefUserInfo, and each remaining dependency is obtained the first time the view model asks
 * for it.
 */
package com.ixmero.circles.profile.court_case.edit.mvi;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.AppCloseRestService;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.model.country.CountryProvider;
import com.ixmero.data.model.county.CountyProvider;
import com.ixmero.data.model.state.StateProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditCourtCaseViewModel_Factory implements Factory<EditCourtCaseViewModel> {
  // Fields are final and set only in the constructor, so a factory's providers never change after
  // create.
  private final Provider<PrefUserInfo> prefUserInfoProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<AppCloseRestService> appCloseRestServiceProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  private final Provider<ParentProvider> parentProviderProvider;

  private final Provider<CountryProvider> countryProviderProvider;

  private final Provider<StateProvider> stateProviderProvider;

  private final Provider<CountyProvider> countyProviderProvider;

  private final Provider<FamilyProvider> familyProviderProvider;

  private final Provider<RelationProvider> relationProviderProvider;

  // Argument order matches get() and newInstance: preferences first, then the nine lazily used
  // dependencies.
  public EditCourtCaseViewModel_Factory(Provider<PrefUserInfo> prefUserInfoProvider, Provider<Validator> validatorProvider, Provider<AppCloseRestService> appCloseRestServiceProvider, Provider<ResourceUtils> resourceUtilsProvider, Provider<ParentProvider> parentProviderProvider, Provider<CountryProvider> countryProviderProvider, Provider<StateProvider> stateProviderProvider, Provider<CountyProvider> countyProviderProvider, Provider<FamilyProvider> familyProviderProvider, Provider<RelationProvider> relationProviderProvider) {
    this.prefUserInfoProvider = prefUserInfoProvider;
    this.validatorProvider = validatorProvider;
    this.appCloseRestServiceProvider = appCloseRestServiceProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.parentProviderProvider = parentProviderProvider;
    this.countryProviderProvider = countryProviderProvider;
    this.stateProviderProvider = stateProviderProvider;
    this.countyProviderProvider = countyProviderProvider;
    this.familyProviderProvider = familyProviderProvider;
    this.relationProviderProvider = relationProviderProvider;
  }

  @Override
  public EditCourtCaseViewModel get() {
    // Only prefUserInfoProvider.get() runs during this call; the nine DoubleCheck.lazy wrappers
    // call their provider on the first Lazy.get() and cache that value. For example, a view model
    // that validates input twice calls validatorProvider.get() once, while a second view model
    // from another get() call gets its own wrapper and fetches again.
    return newInstance(prefUserInfoProvider.get(), DoubleCheck.lazy(validatorProvider), DoubleCheck.lazy(appCloseRestServiceProvider), DoubleCheck.lazy(resourceUtilsProvider), DoubleCheck.lazy(parentProviderProvider), DoubleCheck.lazy(countryProviderProvider), DoubleCheck.lazy(stateProviderProvider), DoubleCheck.lazy(countyProviderProvider), DoubleCheck.lazy(familyProviderProvider), DoubleCheck.lazy(relationProviderProvider));
  }

  // Static entry point that forwards the ten providers to the constructor in the same order.
  public static EditCourtCaseViewModel_Factory create(Provider<PrefUserInfo> prefUserInfoProvider, Provider<Validator> validatorProvider, Provider<AppCloseRestService> appCloseRestServiceProvider, Provider<ResourceUtils> resourceUtilsProvider, Provider<ParentProvider> parentProviderProvider, Provider<CountryProvider> countryProviderProvider, Provider<StateProvider> stateProviderProvider, Provider<CountyProvider> countyProviderProvider, Provider<FamilyProvider> familyProviderProvider, Provider<RelationProvider> relationProviderProvider) {
    return new EditCourtCaseViewModel_Factory(prefUserInfoProvider, validatorProvider, appCloseRestServiceProvider, resourceUtilsProvider, parentProviderProvider, countryProviderProvider, stateProviderProvider, countyProviderProvider, familyProviderProvider, relationProviderProvider);
  }

  // Accepts resolved or lazy arguments directly, so callers that already hold instances can build
  // the view model without any Provider. Argument order must match the view model constructor.
  public static EditCourtCaseViewModel newInstance(PrefUserInfo prefUserInfo, Lazy<Validator> validator, Lazy<AppCloseRestService> appCloseRestService, Lazy<ResourceUtils> resourceUtils, Lazy<ParentProvider> parentProvider, Lazy<CountryProvider> countryProvider, Lazy<StateProvider> stateProvider, Lazy<CountyProvider> countyProvider, Lazy<FamilyProvider> familyProvider, Lazy<RelationProvider> relationProvider) {
    return new EditCourtCaseViewModel(prefUserInfo, validator, appCloseRestService, resourceUtils, parentProvider, countryProvider, stateProvider, countyProvider, familyProvider, relationProvider);
  }
}
