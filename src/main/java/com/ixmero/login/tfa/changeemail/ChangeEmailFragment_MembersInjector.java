package com.ixmero.login.tfa.changeemail;

import com.ixmero.login.tfa.changeemail.mvp.ChangeEmailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  /**
   * Writes the presenter field directly, so that field cannot be private. A null presenter is
   * stored unchecked.
   */
  public static void injectPresenter(ChangeEmailFragment instance,
      ChangeEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
