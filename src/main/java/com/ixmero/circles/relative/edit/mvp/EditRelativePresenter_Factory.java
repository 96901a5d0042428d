/*
 * Creates an EditRelativePresenter from six dependencies, each read from a public Provider field
 * that must be assigned before get() runs. get() resolves every provider once, in field order, and
 * forwards the values to createPresenter, which calls the presenter constructor with them in the
 * same order. The empty scope annotation marks the binding as unscoped, and no instance is kept,
 * so each get() returns a new presenter with freshly requested dependencies.
 */
package com.ixmero.circles.relative.edit.mvp;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiProfessionalService;
import com.ixmero.data.api.ApiRelativeService;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.RelativesInteractor;
import com.ixmero.data.utils.ResourceUtils;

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
public final class EditRelativePresenter_Factory implements Factory<EditRelativePresenter> {
  public Provider<ApiRelativeService> apiRelativeServiceProvider;

  public Provider<ApiProfessionalService> apiProfessionalServiceProvider;

  public Provider<Validator> validatorProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<RelativesInteractor> relativesInteractorProvider;

  @Override
  public EditRelativePresenter get() {
    return createPresenter(
        apiRelativeServiceProvider.get(),
        apiProfessionalServiceProvider.get(),
        validatorProvider.get(),
        resourceUtilsProvider.get(),
        prefUserInfoProvider.get(),
        relativesInteractorProvider.get());
  }

  /**
   * Proxies {@link EditRelativePresenter#EditRelativePresenter(ApiRelativeService, ApiProfessionalService, Validator, ResourceUtils, PrefUserInfo, RelativesInteractor)}.
   */
  public static EditRelativePresenter createPresenter(
      ApiRelativeService apiRelativeService,
      ApiProfessionalService apiProfessionalService,
      Validator validator,
      ResourceUtils resourceUtils,
      PrefUserInfo prefUserInfo,
      RelativesInteractor relativesInteractor) {
    // Does no null checking of its own; if the constructor's parameter list changes, this call and
    // the argument list in get() must change together.
    return new EditRelativePresenter(apiRelativeService, apiProfessionalService, validator, resourceUtils, prefUserInfo, relativesInteractor);
  }
}
