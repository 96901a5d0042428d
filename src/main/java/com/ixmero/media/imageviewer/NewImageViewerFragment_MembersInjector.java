/*
 * Sets the presenter field of a NewImageViewerFragment. injectMembers pulls one presenter from
 * presenterProvider on each call and hands it to the static injectPresenter, which can also be
 * called directly with a presenter the caller already has.
 */
package com.ixmero.media.imageviewer;

import com.ixmero.common.ui.components.imageviewer.mvp.ImageViewerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewImageViewerFragment_MembersInjector implements MembersInjector<NewImageViewerFragment> {
  /**
   * Must be assigned before injectMembers runs, because its get() result is written straight into
   * the fragment.
   */
  public Provider<ImageViewerPresenter> presenterProvider;

  @Override
  public void injectMembers(NewImageViewerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewImageViewerFragment instance,
      ImageViewerPresenter presenter) {
    instance.presenter = presenter;
  }
}
