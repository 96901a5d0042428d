/*
 * Sets the presenter field of a PhotoCropFragment. injectMembers fetches one presenter from
 * presenterProvider and passes it to the static injectPresenter, which can also be called on its
 * own.
 */
package com.ixmero.media.photocrop;

import com.ixmero.media.photocrop.mvp.PhotoCropPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PhotoCropFragment_MembersInjector implements MembersInjector<PhotoCropFragment> {
  /**
   * Must be assigned before injectMembers runs.
   */
  public Provider<PhotoCropPresenter> presenterProvider;

  @Override
  public void injectMembers(PhotoCropFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoCropFragment instance, PhotoCropPresenter presenter) {
    instance.presenter = presenter;
  }
}
