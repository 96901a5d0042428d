/*
 * Builds a ChangePhonePresenter by reading four provider fields on every get call and passing the
 * values to newInstance in constructor order. Nothing is cached here, so each call returns a new
 * presenter.
 */
package com.ixmero.login.tfa.changephone.mvp;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.model.country.CountryProvider;
import com.ixmero.usecase.TfaInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  public Provider<TfaInteractor> interactorProvider;

  /**
   * A Dagger Provider that yields a ParentProvider, not a ParentProvider itself.
   */
  public Provider<ParentProvider> parentProvider;

  public Provider<CountryProvider> countryProvider;

  public Provider<Validator> validatorProvider;

  @Override
  public ChangePhonePresenter get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never called.
    return newInstance(interactorProvider.get(), parentProvider.get(), countryProvider.get(), validatorProvider.get());
  }

  public static ChangePhonePresenter newInstance(TfaInteractor interactor,
      ParentProvider parentProvider, CountryProvider countryProvider, Validator validator) {
    return new ChangePhonePresenter(interactor, parentProvider, countryProvider, validator);
  }
}
