/*
 * Builds a ChangeEmailPresenter from three providers. The router and view providers are wrapped in
 * Lazy, so they are resolved only when the presenter first reads them, but the validator is
 * fetched at once.
 */
package com.ixmero.login.tfa.changeemail.mvp;

import com.ixmero.common.utils.validator.Validator;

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
public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  public Provider routerProvider;

  public Provider viewProvider;

  public Provider<Validator> validatorProvider;

  @Override
  public ChangeEmailPresenter get() {
    // DoubleCheck.lazy defers each provider's get until the Lazy is first read and then reuses
    // that value.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(viewProvider), validatorProvider.get());
  }

  public static ChangeEmailPresenter newInstance(Lazy router, Lazy view,
      Validator validator) {
    return new ChangeEmailPresenter(router, view, validator);
  }
}
