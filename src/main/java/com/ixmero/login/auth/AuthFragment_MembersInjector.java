/*
 * Sets an AuthFragment's presenter field: injectMembers() gets an AuthPresenter from
 * presenterProvider and hands it to injectPresenter(), which assigns it directly and replaces any
 * earlier value.
 */
package com.ixmero.login.auth;

import com.ixmero.login.auth.mvp.AuthPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  @Override
  public void injectMembers(AuthFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AuthFragment instance, AuthPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Has to be set before injectMembers() runs.
   */
  public Provider<AuthPresenter> presenterProvider;
}
