/*
 * Supplies a MediaMetadataRetriever taken from MediaPlayerModule. get() needs nothing but the
 * module field, which must be set first.
 */
package com.ixmero.media.player.di;

import android.media.MediaMetadataRetriever;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MediaPlayerModule_MediaDataRetrieverFactory implements Factory<MediaMetadataRetriever> {
  public MediaPlayerModule module;

  @Override
  public MediaMetadataRetriever get() {
    return mediaDataRetriever(module);
  }

  public static MediaMetadataRetriever mediaDataRetriever(MediaPlayerModule instance) {
    // Throws a NullPointerException if the module returns null, so dependents never receive a null
    // retriever.
    return Preconditions.checkNotNullFromProvides(instance.mediaDataRetriever());
  }
}
