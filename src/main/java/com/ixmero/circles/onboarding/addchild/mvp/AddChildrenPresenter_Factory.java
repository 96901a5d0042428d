/*
 * Builds AddChildrenPresenter instances for Dagger by taking one value from each of four providers
 * and passing them, in constructor order, to the presenter. The static newInstance call does the
 * construction, and get() feeds it fresh provider output on every call, so nothing is cached here.
 */
package com.ixmero.circles.onboarding.addchild.mvp;

import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiRelativeService;
import com.ixmero.data.usecase.CircleInteractor;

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
public final class AddChildrenPresenter_Factory implements Factory<AddChildrenPresenter> {
  public Provider<CircleInteractor> interactorProvider;

  public Provider<Validator> validatorProvider;

  public Provider<SharedFragmentsResult> resultProvider;

  public Provider<ApiRelativeService> apiRelativeServiceProvider;

  public static AddChildrenPresenter newInstance(CircleInteractor interactor, Validator validator,
      SharedFragmentsResult result, ApiRelativeService apiRelativeService) {
    return new AddChildrenPresenter(interactor, validator, result, apiRelativeService);
  }

  @Override
  public AddChildrenPresenter get() {
    // Arguments are evaluated left to right, so the interactor provider is queried first; if any
    // get() throws, the later providers are not asked and no presenter is built.
    return newInstance(interactorProvider.get(), validatorProvider.get(), resultProvider.get(), apiRelativeServiceProvider.get());
  }
}
