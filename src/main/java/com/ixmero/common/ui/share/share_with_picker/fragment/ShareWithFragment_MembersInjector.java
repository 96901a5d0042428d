/*
 * Supplies a ShareWithFragment with its presenter after construction. injectMembers takes a
 * ShareWithPresenter from the provider stored in the constructor and assigns it through the static
 * injectPresenter.
 */
package com.ixmero.common.ui.share.share_with_picker.fragment;

import com.ixmero.common.ui.share.share_with_picker.fragment.mvp.ShareWithPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareWithFragment_MembersInjector implements MembersInjector<ShareWithFragment> {
  private final Provider<ShareWithPresenter> presenterProvider;

  public ShareWithFragment_MembersInjector(Provider<ShareWithPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShareWithFragment instance) {
    // The provider is asked again on each call, so two injected fragments may get distinct
    // presenters if that provider does not cache.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShareWithFragment instance, ShareWithPresenter presenter) {
    instance.presenter = presenter;
  }
}
