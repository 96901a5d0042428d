package com.ixmero.media.player.tools;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.ixmero.media.player.di.MediaScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheDataSourceFactory_Factory implements Factory<CacheDataSourceFactory> {
  public Provider<DefaultHttpDataSource> sourceProvider;

  public Provider<SimpleCache> cacheProvider;

  @Override
  public CacheDataSourceFactory get() {
    // A new CacheDataSourceFactory is built on every call around the cache the provider returns;
    // the source provider is passed on unresolved, so each data source gets its own HTTP source.
    // cacheProvider must be assigned first, or this throws NullPointerException; an unset
    // sourceProvider fails only when a data source is created.
    return newInstance(sourceProvider, cacheProvider.get());
  }

  public static CacheDataSourceFactory newInstance(javax.inject.Provider<DefaultHttpDataSource> source,
      SimpleCache cache) {
    return new CacheDataSourceFactory(source, cache);
  }
}
