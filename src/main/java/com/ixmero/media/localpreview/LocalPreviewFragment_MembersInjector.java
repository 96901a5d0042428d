/*
 * Sets the presenter field of a LocalPreviewFragment. injectMembers takes one presenter from
 * presenterProvider on each call and passes it to the static injectPresenter, which callers
 * holding a presenter can use without a provider.
 */
package com.ixmero.media.localpreview;

import com.ixmero.media.localpreview.mvp.LocalPreviewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocalPreviewFragment_MembersInjector implements MembersInjector<LocalPreviewFragment> {
  /**
   * Must be assigned before injectMembers is called.
   */
  public Provider<LocalPreviewPresenter> presenterProvider;

  @Override
  public void injectMembers(LocalPreviewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LocalPreviewFragment instance,
      LocalPreviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
