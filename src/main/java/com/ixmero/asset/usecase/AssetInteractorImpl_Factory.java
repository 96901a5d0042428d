/*
 * Builds an AssetInteractorImpl either from its three Provider fields on get() or from instances
 * passed straight to newInstance.
 */
package com.ixmero.asset.usecase;

import com.ixmero.data.api.ApiAssetService;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.utils.contentresolver.UriHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetInteractorImpl_Factory implements Factory<AssetInteractorImpl> {
  public Provider<AssetProvider> assetProvider;

  public Provider<ApiAssetService> apiAssetService;

  public Provider<UriHelper> uriHelper;

  /**
   * Calls every provider afresh on each call, so whether instances are shared is up to the
   * providers; all three fields must be assigned first or this throws NullPointerException.
   */
  @Override
  public AssetInteractorImpl get() {
    return new AssetInteractorImpl(assetProvider.get(), apiAssetService.get(), uriHelper.get());
  }

  public static AssetInteractorImpl newInstance(
      AssetProvider assetProvider, ApiAssetService apiAssetService, UriHelper uriHelper) {
    return new AssetInteractorImpl(assetProvider, apiAssetService, uriHelper);
  }
}
