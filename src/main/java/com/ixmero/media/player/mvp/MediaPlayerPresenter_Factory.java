/*
 * Builds a new MediaPlayerPresenter on every get() call. Five providers are resolved first, and
 * the player and retriever providers are passed on unresolved so the presenter can obtain those
 * objects itself. Every provider field must be assigned before get() runs.
 */
package com.ixmero.media.player.mvp;

import android.content.Context;

import com.ixmero.assetapi.usecase.AssetInteractor;
import com.ixmero.data.utils.ConnectionUtils;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.media.player.tools.CacheDataSourceFactory;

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
public final class MediaPlayerPresenter_Factory implements Factory<MediaPlayerPresenter> {
  public Provider<Context> contextProvider;

  public Provider<CacheDataSourceFactory> cacheDataSourceFactoryProvider;

  public Provider exoPlayerProvider;

  public Provider<AssetInteractor> assetInteractorProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<ConnectionUtils> connectionUtilsProvider;

  public Provider mediaDataRetrieverProvider;

  // Resolves context, cache factory, asset interactor, URI helper and connection utils in that
  // order, and throws NullPointerException if any of those fields is unset.
  @Override
  public MediaPlayerPresenter get() {
    return newInstance(contextProvider.get(), cacheDataSourceFactoryProvider.get(), exoPlayerProvider, assetInteractorProvider.get(), uriHelperProvider.get(), connectionUtilsProvider.get(), mediaDataRetrieverProvider);
  }

  // Callers must pass arguments in the constructor's order.
  public static MediaPlayerPresenter newInstance(Context context,
      CacheDataSourceFactory cacheDataSourceFactory, javax.inject.Provider exoPlayerPr,
      AssetInteractor assetInteractor, UriHelper uriHelper, ConnectionUtils connectionUtils,
      javax.inject.Provider mdrProvider) {
    return new MediaPlayerPresenter(context, cacheDataSourceFactory, exoPlayerPr, assetInteractor, uriHelper, connectionUtils, mdrProvider);
  }
}
