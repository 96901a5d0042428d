/*
 * Builds ApiCheckInServiceSocket instances. get() pulls a WsService from serviceProvider each time
 * and delegates construction to newInstance.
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
public final class ApiCheckInServiceSocket_Factory implements Factory<ApiCheckInServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiCheckInServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiCheckInServiceSocket newInstance(WsService service) {
    // Each call returns a new object; only the WsService it wraps may be shared.
    return new ApiCheckInServiceSocket(service);
  }
}
