/*
 * Builds ApiProfessionalServiceSocket instances for Dagger from a WsService, which get() obtains
 * from serviceProvider on each call and hands to newInstance.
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
public final class ApiProfessionalServiceSocket_Factory implements Factory<ApiProfessionalServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiProfessionalServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiProfessionalServiceSocket newInstance(WsService service) {
    // The factory caches nothing, so each call constructs a distinct service around the WsService
    // it is given.
    return new ApiProfessionalServiceSocket(service);
  }
}
