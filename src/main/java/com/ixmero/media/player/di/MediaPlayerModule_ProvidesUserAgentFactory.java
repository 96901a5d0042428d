/*
 * Supplies the user-agent String that MediaPlayerModule derives from a Context. That String is the
 * type the HTTP data source factory reads through its userAgentProvider.
 */
package com.ixmero.media.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MediaPlayerModule_ProvidesUserAgentFactory implements Factory<String> {
  public MediaPlayerModule module;

  public Provider<Context> contextProvider;

  @Override
  public String get() {
    return providesUserAgent(module, contextProvider.get());
  }

  public static String providesUserAgent(MediaPlayerModule instance, Context context) {
    // A null string from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgent(context));
  }
}
