/*
 * Builds ApiAssetServiceSocket instances. Each get() call asks serviceProvider for a WsService and
 * forwards it to the static newInstance.
 */
package com.ixmero.apiws;

import com.ixmero.data.api.socket.WsService;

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
public final class ApiAssetServiceSocket_Factory implements Factory<ApiAssetServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiAssetServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiAssetServiceSocket newInstance(WsService service) {
    // The factory caches nothing, so two get() calls yield two distinct socket services.
    return new ApiAssetServiceSocket(service);
  }
}
