/*
 * Sets a ChangeEmailFragment's presenter field: injectMembers takes one presenter from
 * presenterProvider and hands it to injectPresenter, which assigns it directly.
 */
package com.ixmero.login.tfa.changeemail;

import com.ixmero.login.tfa.changeemail.mvp.ChangeEmailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  /**
   * Must be set before injectMembers runs, or that call throws NullPointerException.
   */
  public Provider<ChangeEmailPresenter> presenterProvider;

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangeEmailFragment instance,
      ChangeEmailPresenter presenter) {
    // Overwrites any presenter already assigned, and stores null as is.
    instance.presenter = presenter;
  }
}
