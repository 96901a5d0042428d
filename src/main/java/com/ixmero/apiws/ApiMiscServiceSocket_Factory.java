/*
 * Builds ApiMiscServiceSocket instances by obtaining a WsService from serviceProvider in get() and
 * passing it to newInstance each time.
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
public final class ApiMiscServiceSocket_Factory implements Factory<ApiMiscServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiMiscServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiMiscServiceSocket newInstance(WsService service) {
    // A new socket service is constructed per call; sharing of the WsService is decided by
    // serviceProvider.
    return new ApiMiscServiceSocket(service);
  }
}
