/*
 * Builds ApiCircleServiceSocket instances by taking a WsService from serviceProvider inside get()
 * and passing it to the static newInstance.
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
public final class ApiCircleServiceSocket_Factory implements Factory<ApiCircleServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiCircleServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiCircleServiceSocket newInstance(WsService service) {
    // The constructor runs on every call, so the factory itself never shares a socket service
    // between callers.
    return new ApiCircleServiceSocket(service);
  }
}
