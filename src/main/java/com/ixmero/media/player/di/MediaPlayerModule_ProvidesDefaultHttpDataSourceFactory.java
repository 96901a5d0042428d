/*
 * Supplies a DefaultHttpDataSource from MediaPlayerModule, combining a user-agent String and a
 * DefaultBandwidthMeter. get() resolves the user agent first and the meter second, each from its
 * own provider. Those providers match the types produced by the user-agent and bandwidth-meter
 * factories in this package.
 */
package com.ixmero.media.player.di;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MediaPlayerModule_ProvidesDefaultHttpDataSourceFactory implements Factory<DefaultHttpDataSource> {
  public MediaPlayerModule module;

  /**
   * Whatever String this provider returns is passed to the module as the user agent.
   */
  public Provider<String> userAgentProvider;

  public Provider<DefaultBandwidthMeter> meterProvider;

  @Override
  public DefaultHttpDataSource get() {
    return providesDefaultHttpDataSource(module, userAgentProvider.get(), meterProvider.get());
  }

  public static DefaultHttpDataSource providesDefaultHttpDataSource(MediaPlayerModule instance,
      String userAgent, DefaultBandwidthMeter meter) {
    // Rejects a null data source with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultHttpDataSource(userAgent, meter));
  }
}
