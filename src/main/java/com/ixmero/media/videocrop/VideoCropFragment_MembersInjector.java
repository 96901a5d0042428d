/*
 * Writes the crop and player presenters straight into a VideoCropFragment's fields, so those
 * fields must be visible from this package.
 */
package com.ixmero.media.videocrop;

import com.ixmero.media.player.mvp.MediaPlayerPresenter;
import com.ixmero.media.videocrop.mvp.VideoCropPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCropFragment_MembersInjector implements MembersInjector<VideoCropFragment> {
  public VideoCropFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(VideoCropFragment instance) {
    // The generated component injects the fields through the static methods below.
  }

  // Replaces any presenter already held by the fragment and stores null as given.
  public static void injectCropPresenter(VideoCropFragment instance,
      VideoCropPresenter cropPresenter) {
    instance.cropPresenter = cropPresenter;
  }

  // Like injectCropPresenter, this overwrites the fragment's field with no null check.
  public static void injectPlayerPresenter(VideoCropFragment instance,
      MediaPlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }
}
