/*
 * Fills the presenter field of a VerifyAccountFragment: injectMembers() pulls a presenter from
 * presenterProvider and hands it to injectPresenter(), which writes it straight into the
 * fragment's field.
 */
package com.ixmero.ipayou.verify;

import com.ixmero.ipayou.verify.mvp.VerifyAccountPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyAccountFragment_MembersInjector implements MembersInjector<VerifyAccountFragment> {
  @Override
  public void injectMembers(VerifyAccountFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyAccountFragment instance,
      VerifyAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Must be assigned before injectMembers() runs. Each injection asks it for a presenter, so
   * whether fragments share one depends on the provider.
   */
  public Provider<VerifyAccountPresenter> presenterProvider;
}
