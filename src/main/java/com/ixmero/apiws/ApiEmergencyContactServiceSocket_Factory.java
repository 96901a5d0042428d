/*
 * Builds ApiEmergencyContactServiceSocket instances for Dagger. get() fetches a WsService from
 * serviceProvider on each call and forwards it to newInstance.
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
public final class ApiEmergencyContactServiceSocket_Factory implements Factory<ApiEmergencyContactServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiEmergencyContactServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiEmergencyContactServiceSocket newInstance(WsService service) {
    // A new service is created per call; it wraps whichever WsService the provider returned.
    return new ApiEmergencyContactServiceSocket(service);
  }
}
