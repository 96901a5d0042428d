/*
 * Dagger factory that builds an EditProfileProfessionalPresenter from sixteen dependencies, each
 * held in its own public Provider field. get() pulls one value from every provider and passes the
 * values by position to createPresenter, which calls the presenter's constructor. All sixteen
 * fields must be set before get(), because an unset one fails with a NullPointerException at its
 * get() call. The scope annotation names a fragment scope, but this class keeps no instance, so
 * each get() yields a new presenter.
 */
package com.ixmero.circles.profile.editprofessional.mvp;

import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiProfessionalService;
import com.ixmero.data.api.ApiProfileService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.db.professional.ProfessionalProvider;
import com.ixmero.data.model.country.CountryProvider;
import com.ixmero.data.model.language.LanguageProvider;
import com.ixmero.data.model.state.StateProvider;
import com.ixmero.data.sharedprefereces.PrefRequest;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.CircleInteractor;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.mainapi.usecase.UsercentricsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileProfessionalPresenter_Factory implements Factory<EditProfileProfessionalPresenter> {
  // Assigned from outside, since the class declares no constructor; the same holds for every
  // Provider field below.
  public Provider<ProfessionalProvider> professionalProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<ApiProfileService> apiProfileServiceProvider;

  public Provider<ApiProfessionalService> apiProfessionalServiceProvider;

  public Provider<StateProvider> stateProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<LanguageProvider> languageProvider;

  public Provider<CountryProvider> countryProvider;

  public Provider<Validator> validatorProvider;

  public Provider<CircleInteractor> circleInteractorProvider;

  public Provider<UsercentricsInteractor> usercentricsInteractorProvider;

  public Provider<ParentProvider> parentProvider;

  // Has the same CountryProvider type as countryProvider, so the compiler cannot tell the two
  // apart; which one reaches which constructor slot depends only on argument position in get() and
  // createPresenter.
  public Provider<CountryProvider> secondCountryProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<PrefRequest> prefRequestProvider;

  public Provider<SharedFragmentsResult> sharedFragmentsResultProvider;

  @Override
  public EditProfileProfessionalPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in exactly this
    // order. Reordering these lines only compiles if the types still line up, except for the two
    // CountryProvider slots, which can be swapped without any error.
    return createPresenter(
        professionalProvider.get(),
        accountProvider.get(),
        apiProfileServiceProvider.get(),
        apiProfessionalServiceProvider.get(),
        stateProvider.get(),
        resourceUtilsProvider.get(),
        languageProvider.get(),
        countryProvider.get(),
        validatorProvider.get(),
        circleInteractorProvider.get(),
        usercentricsInteractorProvider.get(),
        parentProvider.get(),
        secondCountryProvider.get(),
        prefUserInfoProvider.get(),
        prefRequestProvider.get(),
        sharedFragmentsResultProvider.get());
  }

  /**
   * Proxies {@link EditProfileProfessionalPresenter#EditProfileProfessionalPresenter(ProfessionalProvider, AccountProvider, ApiProfileService, ApiProfessionalService, StateProvider, ResourceUtils, LanguageProvider, CountryProvider, Validator, CircleInteractor, UsercentricsInteractor, ParentProvider, CountryProvider, PrefUserInfo, PrefRequest, SharedFragmentsResult)}.
   */
  public static EditProfileProfessionalPresenter createPresenter(
      ProfessionalProvider professionalProvider,
      AccountProvider accountProvider,
      ApiProfileService apiProfileService,
      ApiProfessionalService apiProfessionalService,
      StateProvider stateProvider,
      ResourceUtils resourceUtils,
      LanguageProvider languageProvider,
      CountryProvider countryProvider,
      Validator validator,
      CircleInteractor circleInteractor,
      UsercentricsInteractor usercentricsInteractor,
      ParentProvider parentProvider,
      CountryProvider secondCountryProvider,
      PrefUserInfo prefUserInfo,
      PrefRequest prefRequest,
      SharedFragmentsResult sharedFragmentsResult) {
    // Static, so a caller that already holds resolved dependencies can build the presenter without
    // the provider fields; it adds no null checks, so null arguments go straight into the
    // constructor.
    return new EditProfileProfessionalPresenter(
        professionalProvider,
        accountProvider,
        apiProfileService,
        apiProfessionalService,
        stateProvider,
        resourceUtils,
        languageProvider,
        countryProvider,
        validator,
        circleInteractor,
        usercentricsInteractor,
        parentProvider,
        secondCountryProvider,
        prefUserInfo,
        prefRequest,
        sharedFragmentsResult);
  }
}
