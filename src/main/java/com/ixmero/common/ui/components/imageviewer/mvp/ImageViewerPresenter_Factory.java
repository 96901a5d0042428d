/*
 * Creates ImageViewerPresenter objects from five dependencies. get() reads each provider field
 * once and hands the values to newInstance(), which forwards them in the same order to the
 * presenter constructor. The class records a fragment-level scope, but get() itself caches nothing
 * and builds a new presenter on each call.
 */
package com.ixmero.common.ui.components.imageviewer.mvp;

import com.ixmero.assetapi.download.DownloadFacade;
import com.ixmero.assetapi.filesaver.FileSaverManager;
import com.ixmero.assetapi.usecase.AssetInteractor;
import com.ixmero.data.utils.ConnectionUtils;
import com.ixmero.data.utils.contentresolver.UriHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope metadata only; no scoping logic lives in this class.
 */
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ImageViewerPresenter_Factory implements Factory<ImageViewerPresenter> {
  /**
   * All five provider fields are public and not final, and get() dereferences every one, so each
   * must be set before get() is called.
   */
  public Provider<FileSaverManager> fileSaverManagerProvider;

  public Provider<AssetInteractor> assetInteractorProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<DownloadFacade> downloadFacadeProvider;

  public Provider<ConnectionUtils> connectionUtilsProvider;

  @Override
  public ImageViewerPresenter get() {
    // Argument order here must match newInstance and the presenter constructor: file saver, asset
    // interactor, uri helper, download facade, connection utils.
    return newInstance(
        fileSaverManagerProvider.get(),
        assetInteractorProvider.get(),
        uriHelperProvider.get(),
        downloadFacadeProvider.get(),
        connectionUtilsProvider.get());
  }

  public static ImageViewerPresenter newInstance(
      FileSaverManager fileSaverManager,
      AssetInteractor assetInteractor,
      UriHelper uriHelper,
      DownloadFacade downloadFacade,
      ConnectionUtils connectionUtils) {
    return new ImageViewerPresenter(
        fileSaverManager,
        assetInteractor,
        uriHelper,
        downloadFacade,
        connectionUtils);
  }
}
