/*
 * Sets a TwoFactorAuthFragment's presenter field: injectMembers takes one presenter from
 * presenterProvider and hands it to injectPresenter, which assigns it directly.
 */
package com.ixmero.login.tfa;

import com.ixmero.login.tfa.mvp.TwoFactorAuthPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TwoFactorAuthFragment_MembersInjector implements MembersInjector<TwoFactorAuthFragment> {
  /**
   * Must be set before injectMembers runs, or that call throws NullPointerException.
   */
  public Provider<TwoFactorAuthPresenter> presenterProvider;

  @Override
  public void injectMembers(TwoFactorAuthFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TwoFactorAuthFragment instance,
      TwoFactorAuthPresenter presenter) {
    // Overwrites any presenter already assigned, and stores null as is.
    instance.presenter = presenter;
  }
}
