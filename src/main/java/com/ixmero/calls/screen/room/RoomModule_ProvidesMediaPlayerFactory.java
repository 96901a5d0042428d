/*
 * Builds the ring-back MediaPlayer for injection by calling RoomModule.providesMediaPlayer with
 * the module and a context from its provider.
 */
package com.ixmero.calls.screen.room;

import android.content.Context;
import android.media.MediaPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidesMediaPlayerFactory implements Factory<MediaPlayer> {
  public RoomModule module;

  public Provider<Context> contextProvider;

  @Override
  public MediaPlayer get() {
    return providesMediaPlayer(module, contextProvider.get());
  }

  public static MediaPlayer providesMediaPlayer(RoomModule instance, Context context) {
    // Throws if the module returns null, so callers always receive a player.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaPlayer(context));
  }
}
