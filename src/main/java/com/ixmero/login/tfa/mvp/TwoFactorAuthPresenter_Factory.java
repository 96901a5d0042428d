/*
 * Builds a TwoFactorAuthPresenter from a TfaInteractor, ResourceUtils and a PrefNotCleanOnLogout,
 * which are read from three provider fields on every get call. Nothing is cached, so each call
 * returns a new presenter.
 */
package com.ixmero.login.tfa.mvp;

import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.usecase.TfaInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwoFactorAuthPresenter_Factory implements Factory<TwoFactorAuthPresenter> {
  public Provider<TfaInteractor> interactorProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Supplies the PrefNotCleanOnLogout object that the presenter receives as its logout argument.
   */
  public Provider<PrefNotCleanOnLogout> logoutProvider;

  @Override
  public TwoFactorAuthPresenter get() {
    // A null provider field throws NullPointerException here, before any presenter is built.
    return newInstance(interactorProvider.get(), resourceUtilsProvider.get(), logoutProvider.get());
  }

  public static TwoFactorAuthPresenter newInstance(TfaInteractor interactor,
      ResourceUtils resourceUtils, PrefNotCleanOnLogout logout) {
    return new TwoFactorAuthPresenter(interactor, resourceUtils, logout);
  }
}
