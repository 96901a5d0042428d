/*
 * Creates a MediaSaverPresenter around the FileSaverManager obtained from managerProvider.
 */
package com.ixmero.media.player.mvp;

import com.ixmero.assetapi.filesaver.FileSaverManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaSaverPresenter_Factory implements Factory<MediaSaverPresenter> {
  public Provider<FileSaverManager> managerProvider;

  // Returns a new presenter on each call; throws NullPointerException if managerProvider has not
  // been assigned.
  @Override
  public MediaSaverPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static MediaSaverPresenter newInstance(FileSaverManager manager) {
    return new MediaSaverPresenter(manager);
  }
}
