/*
 * Builds ApiRelativeRetrieveServiceSocket instances. Each get() call requests a WsService from
 * serviceProvider and passes it to the static newInstance.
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
public final class ApiRelativeRetrieveServiceSocket_Factory implements Factory<ApiRelativeRetrieveServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiRelativeRetrieveServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiRelativeRetrieveServiceSocket newInstance(WsService service) {
    // A fresh service is created per call; whether separate services share one WsService depends
    // on serviceProvider alone.
    return new ApiRelativeRetrieveServiceSocket(service);
  }
}
