/*
 * Hands Dagger a SimpleCache that DataModule builds from a Context. The Context is read from
 * contextProvider only when get() runs, and a null result from the module throws a
 * NullPointerException.
 */
package com.ixmero.android.di.module;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here as metadata. This factory itself builds a new cache on
 * every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  public DataModule module;

  public Provider<Context> contextProvider;

  public static SimpleCache provideSimpleCache(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleCache(context));
  }

  /**
   * Both module and contextProvider must be set before this runs. The Context is fetched fresh on
   * each call, not stored.
   */
  @Override
  public SimpleCache get() {
    return provideSimpleCache(module, contextProvider.get());
  }
}
