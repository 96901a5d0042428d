package com.ixmero.login.tfa.changephone;

import com.ixmero.login.tfa.changephone.mvp.ChangePhonePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePhoneFragment_MembersInjector implements MembersInjector<ChangePhoneFragment> {
  /**
   * Writes the presenter field directly, so that field cannot be private. A null presenter is
   * stored unchecked.
   */
  public static void injectPresenter(ChangePhoneFragment instance,
      ChangePhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
