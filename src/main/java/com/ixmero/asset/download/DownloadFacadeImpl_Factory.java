/*
 * Constructs DownloadFacadeImpl from six inputs: an Android Context, ServiceUtils, an
 * AssetInteractor, the CDN file API service, an AssetProvider and FileUtils. get() asks each
 * provider field for one value, in constructor order, and newInstance passes them on unchanged.
 * The class carries Singleton scope metadata, but get() itself still creates a new facade on every
 * call.
 */
package com.ixmero.asset.download;

import android.content.Context;

import com.ixmero.asset.ServiceUtils;
import com.ixmero.assetapi.usecase.AssetInteractor;
import com.ixmero.data.api.ApiCdnFileService;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.utils.FileUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadFacadeImpl_Factory implements Factory<DownloadFacadeImpl> {
  public Provider<Context> contextProvider;

  public Provider<ServiceUtils> serviceUtilsProvider;

  public Provider<AssetInteractor> assetInteractorProvider;

  public Provider<ApiCdnFileService> apiCdnFileServiceProvider;

  // Unlike the other fields, this one lacks the Provider suffix in its name. It still holds a
  // Provider, whose get() yields the AssetProvider.
  public Provider<AssetProvider> assetProvider;

  public Provider<FileUtils> fileUtilsProvider;

  @Override
  public DownloadFacadeImpl get() {
    // All six provider fields must be set before this call, because each one is dereferenced once.
    return newInstance(contextProvider.get(), serviceUtilsProvider.get(), assetInteractorProvider.get(), apiCdnFileServiceProvider.get(), assetProvider.get(), fileUtilsProvider.get());
  }

  public static DownloadFacadeImpl newInstance(Context context, ServiceUtils serviceUtils,
      AssetInteractor assetInteractor, ApiCdnFileService apiCdnFileService,
      AssetProvider assetProvider, FileUtils fileUtils) {
    return new DownloadFacadeImpl(context, serviceUtils, assetInteractor, apiCdnFileService, assetProvider, fileUtils);
  }
}
