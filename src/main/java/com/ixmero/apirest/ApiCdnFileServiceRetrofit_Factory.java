/*
 * Constructs ApiCdnFileServiceRetrofit from seven dependencies: asset storage, an ApiAppClose, an
 * OkHttpClient, and file, URI, connection and content-resolver helpers. get() pulls one value from
 * each provider field and passes them to newInstance, which calls the constructor in the same
 * argument order.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.utils.ConnectionUtils;
import com.ixmero.data.utils.FileUtils;
import com.ixmero.data.utils.contentresolver.ContentResolverHelper;
import com.ixmero.data.utils.contentresolver.UriHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiCdnFileServiceRetrofit_Factory implements Factory<ApiCdnFileServiceRetrofit> {
  public Provider<AssetProvider> assetProvider;

  public Provider<ApiAppClose> closeProvider;

  // Supplies the OkHttpClient, and whatever client it yields is passed to the constructor as is.
  public Provider<OkHttpClient> clientProvider;

  public Provider<FileUtils> fileUtilsProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<ConnectionUtils> connectionUtilsProvider;

  public Provider<ContentResolverHelper> contentResolverHelperProvider;

  @Override
  public ApiCdnFileServiceRetrofit get() {
    // Arguments are evaluated left to right, so assetProvider is queried first and
    // contentResolverHelperProvider last. A provider that throws stops construction before the
    // later providers are touched.
    return newInstance(assetProvider.get(), closeProvider.get(), clientProvider.get(), fileUtilsProvider.get(), uriHelperProvider.get(), connectionUtilsProvider.get(), contentResolverHelperProvider.get());
  }

  public static ApiCdnFileServiceRetrofit newInstance(AssetProvider assetProvider,
      ApiAppClose close, OkHttpClient client, FileUtils fileUtils, UriHelper uriHelper,
      ConnectionUtils connectionUtils, ContentResolverHelper contentResolverHelper) {
    return new ApiCdnFileServiceRetrofit(assetProvider, close, client, fileUtils, uriHelper, connectionUtils, contentResolverHelper);
  }
}
