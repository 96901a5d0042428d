/*
 * Builds ApiChatServiceSocket instances from three dependencies: a WsService, an AssetProvider and
 * an UpdatesResponseSaver. On every call, get() queries the three providers left to right and
 * passes the results to newInstance, which invokes the constructor.
 */
package com.ixmero.apiws;

import com.ixmero.data.api.socket.WsService;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiChatServiceSocket_Factory implements Factory<ApiChatServiceSocket> {
  public Provider<WsService> serviceProvider;

  public Provider<AssetProvider> assetProviderProvider;

  public Provider<UpdatesResponseSaver> saverProvider;

  @Override
  public ApiChatServiceSocket get() {
    return newInstance(serviceProvider.get(), assetProviderProvider.get(), saverProvider.get());
  }

  public static ApiChatServiceSocket newInstance(WsService service, AssetProvider assetProvider,
      UpdatesResponseSaver saver) {
    // Argument order must match the constructor; the three types differ, so a mismatch would fail
    // to compile rather than swap values.
    return new ApiChatServiceSocket(service, assetProvider, saver);
  }
}
