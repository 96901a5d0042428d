/*
 * Builds AttachesPresenter objects. get() takes one value from each of four providers and passes
 * them to newInstance(), which forwards them unchanged to the presenter constructor. newInstance()
 * can also be called directly with ready-made arguments.
 */
package com.ixmero.common.ui.components.attaches.mvp;

import com.ixmero.assetapi.download.DownloadFacade;
import com.ixmero.assetapi.upload.UploadQueue;
import com.ixmero.assetapi.usecase.AssetInteractor;
import com.ixmero.data.utils.contentresolver.UriHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachesPresenter_Factory implements Factory<AttachesPresenter> {
  /**
   * The four provider fields are public and not final, and get() dereferences each one, so all
   * four must be assigned before get() runs.
   */
  public Provider<UriHelper> uriHelperProvider;

  public Provider<AssetInteractor> assetInteractorProvider;

  public Provider<DownloadFacade> downloadFacadeProvider;

  public Provider<UploadQueue> uploadQueueProvider;

  @Override
  public AttachesPresenter get() {
    // Providers are read in constructor parameter order: uri helper, asset interactor, download
    // facade, upload queue. Reordering newInstance's parameters needs the same change here.
    return newInstance(
        uriHelperProvider.get(),
        assetInteractorProvider.get(),
        downloadFacadeProvider.get(),
        uploadQueueProvider.get());
  }

  public static AttachesPresenter newInstance(
      UriHelper uriHelper,
      AssetInteractor assetInteractor,
      DownloadFacade downloadFacade,
      UploadQueue uploadQueue) {
    return new AttachesPresenter(
        uriHelper,
        assetInteractor,
        downloadFacade,
        uploadQueue);
  }
}
