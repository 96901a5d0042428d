/*
 * Sets the presenter field on an IpayouKbaFragment. injectMembers fetches a presenter from the
 * provider passed to the constructor and hands it to injectPresenter, which assigns the field
 * directly.
 */
package com.ixmero.ipayou.kba;

import com.ixmero.ipayou.kba.mvp.IpayouKbaPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class IpayouKbaFragment_MembersInjector implements MembersInjector<IpayouKbaFragment> {
  public Provider<IpayouKbaPresenter> presenterProvider;

  public IpayouKbaFragment_MembersInjector(Provider<IpayouKbaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IpayouKbaFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IpayouKbaFragment instance, IpayouKbaPresenter presenter) {
    // The assignment goes straight to the field, so the field must be visible from this package.
    instance.presenter = presenter;
  }
}
