/*
 * Builds a CircleEditPresenter from five dependencies, each held in its own provider field. get()
 * asks every provider for a value and passes the results to the static newCircleEditPresenter.
 * That method only calls the constructor, so code that already holds the five objects can build a
 * presenter without the providers.
 */
package com.ixmero.circles.circle.edit.mvp;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiFamilyService;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CircleEditPresenter_Factory implements Factory<CircleEditPresenter> {
  /**
   * All five provider fields are public and must be assigned before get() runs; if any is still
   * null, get() throws NullPointerException.
   */
  public Provider<FamilyProvider> familyProvider;
  public Provider<RelativeProvider> relativeProvider;
  public Provider<PrefUserInfo> prefUserInfoProvider;
  public Provider<ApiFamilyService> apiFamilyServiceProvider;
  public Provider<Validator> validatorProvider;

  @Override
  public CircleEditPresenter get() {
    // The providers are asked in the constructor's parameter order, once per call, so every call
    // yields a new presenter.
    return newCircleEditPresenter(familyProvider.get(), relativeProvider.get(), prefUserInfoProvider.get(), apiFamilyServiceProvider.get(), validatorProvider.get());
  }

  /** Proxies {@link CircleEditPresenter#CircleEditPresenter(FamilyProvider, RelativeProvider, PrefUserInfo, ApiFamilyService, Validator)}. */
  public static CircleEditPresenter newCircleEditPresenter(FamilyProvider familyProvider, RelativeProvider relativeProvider, PrefUserInfo prefUserInfo, ApiFamilyService apiFamilyService, Validator validator) {
    return new CircleEditPresenter(familyProvider, relativeProvider, prefUserInfo, apiFamilyService, validator);
  }
}
