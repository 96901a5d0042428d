/*
 * Supplies the ExoPlayer by passing a Context from contextProvider to
 * MediaPlayerModule.provideExoPlayer. Both module and contextProvider must be set before get().
 * The static provideExoPlayer serves callers that already hold a Context.
 */
package com.ixmero.media.player.di;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MediaPlayerModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  public MediaPlayerModule module;

  public Provider<Context> contextProvider;

  @Override
  public ExoPlayer get() {
    return provideExoPlayer(module, contextProvider.get());
  }

  public static ExoPlayer provideExoPlayer(MediaPlayerModule instance, Context context) {
    // If the module returns a null player, the call fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context));
  }
}
