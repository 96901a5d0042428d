package com.ixmero.ipayou.onetimepassword;

import com.ixmero.ipayou.onetimepassword.mvp.OneTimePasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OneTimePasswordFragment_MembersInjector implements MembersInjector<OneTimePasswordFragment> {
  @Override
  public void injectMembers(OneTimePasswordFragment instance) {
    injectPresenter(instance, instance.presenter);
  }

  /**
   * Direct field write: the presenter field must be reachable from this package, and instance must
   * not be null.
   */
  public static void injectPresenter(OneTimePasswordFragment instance, OneTimePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
