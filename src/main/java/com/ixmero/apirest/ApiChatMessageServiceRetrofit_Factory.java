/*
 * Builds ApiChatMessageServiceRetrofit from an ApiAppClose, an UpdatesResponseSaver and an
 * AssetProvider. get() resolves the three providers and forwards them to newInstance, which calls
 * the constructor once per call.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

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
public final class ApiChatMessageServiceRetrofit_Factory implements Factory<ApiChatMessageServiceRetrofit> {
  public Provider<ApiAppClose> closeProvider;

  public Provider<UpdatesResponseSaver> saverProvider;

  // Uses the same AssetProvider type as the CDN file service factory, so both receive whatever the
  // component binds for that type.
  public Provider<AssetProvider> assetProvider;

  @Override
  public ApiChatMessageServiceRetrofit get() {
    // Providers are read left to right, matching the constructor order.
    return newInstance(closeProvider.get(), saverProvider.get(), assetProvider.get());
  }

  public static ApiChatMessageServiceRetrofit newInstance(ApiAppClose close,
      UpdatesResponseSaver saver, AssetProvider assetProvider) {
    return new ApiChatMessageServiceRetrofit(close, saver, assetProvider);
  }
}
