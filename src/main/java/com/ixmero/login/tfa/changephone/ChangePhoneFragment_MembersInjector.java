/*
 * Sets a ChangePhoneFragment's presenter field: injectMembers takes one presenter from
 * presenterProvider and hands it to injectPresenter, which assigns it directly.
 */
package com.ixmero.login.tfa.changephone;

import com.ixmero.login.tfa.changephone.mvp.ChangePhonePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePhoneFragment_MembersInjector implements MembersInjector<ChangePhoneFragment> {
  /**
   * Must be set before injectMembers runs, or that call throws NullPointerException.
   */
  public Provider<ChangePhonePresenter> presenterProvider;

  @Override
  public void injectMembers(ChangePhoneFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePhoneFragment instance,
      ChangePhonePresenter presenter) {
    // Overwrites any presenter already assigned, and stores null as is.
    instance.presenter = presenter;
  }
}
