/*
 * Supplies a DefaultBandwidthMeter that MediaPlayerModule builds from a Context resolved through
 * contextProvider. Its result has the same type that the DefaultHttpDataSource factory in this
 * package reads through its meterProvider.
 */
package com.ixmero.media.player.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MediaPlayerModule_ProvidesDefaultBandwidthMeterFactory implements Factory<DefaultBandwidthMeter> {
  public MediaPlayerModule module;

  public Provider<Context> contextProvider;

  @Override
  public DefaultBandwidthMeter get() {
    return providesDefaultBandwidthMeter(module, contextProvider.get());
  }

  public static DefaultBandwidthMeter providesDefaultBandwidthMeter(MediaPlayerModule instance,
      Context context) {
    // Any null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultBandwidthMeter(context));
  }
}
