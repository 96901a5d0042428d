/*
 * Injects a OneTimePasswordPresenter into a OneTimePasswordFragment. The constructor stores the
 * provider, injectMembers obtains a presenter from it, and the static injectPresenter writes it
 * into the fragment's field.
 */
package com.ixmero.ipayou.onetimepassword;

import com.ixmero.ipayou.onetimepassword.mvp.OneTimePasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OneTimePasswordFragment_MembersInjector implements MembersInjector<OneTimePasswordFragment> {
  public Provider<OneTimePasswordPresenter> presenterProvider;

  public OneTimePasswordFragment_MembersInjector(Provider<OneTimePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OneTimePasswordFragment instance) {
    // Each call to injectMembers asks the provider again, so two fragments get whatever the
    // provider returns on each request.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OneTimePasswordFragment instance, OneTimePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
