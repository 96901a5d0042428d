/*
 * Builds ApiCallsServiceSocket instances from a WsService, which get() takes from serviceProvider
 * and hands to newInstance on every call.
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
public final class ApiCallsServiceSocket_Factory implements Factory<ApiCallsServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiCallsServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiCallsServiceSocket newInstance(WsService service) {
    // Because this is static, it can wrap a WsService already in hand without a factory instance.
    return new ApiCallsServiceSocket(service);
  }
}
