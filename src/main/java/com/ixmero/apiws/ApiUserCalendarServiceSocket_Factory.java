/*
 * Builds ApiUserCalendarServiceSocket instances for Dagger. get() takes a WsService from
 * serviceProvider on every call and delegates construction to newInstance.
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
public final class ApiUserCalendarServiceSocket_Factory implements Factory<ApiUserCalendarServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiUserCalendarServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiUserCalendarServiceSocket newInstance(WsService service) {
    // Each invocation makes a new service object around the supplied WsService, so the factory
    // never hands out the same service twice.
    return new ApiUserCalendarServiceSocket(service);
  }
}
