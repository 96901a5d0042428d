/*
 * Assigns the presenter of an ImageViewerDialogFragment. injectMembers() pulls an
 * ImageViewerPresenter from the provider given to the constructor and stores it through the static
 * injectPresenter().
 */
package com.ixmero.common.ui.components.imageviewer;

import com.ixmero.common.ui.components.imageviewer.mvp.ImageViewerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImageViewerDialogFragment_MembersInjector implements MembersInjector<ImageViewerDialogFragment> {
  @Override
  public void injectMembers(ImageViewerDialogFragment instance) {
    // The provider is asked once per injected fragment; reuse of one presenter across fragments
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<ImageViewerPresenter> presenterProvider;

  public ImageViewerDialogFragment_MembersInjector(
      Provider<ImageViewerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(
      ImageViewerDialogFragment instance, ImageViewerPresenter presenter) {
    instance.presenter = presenter;
  }
}
