/*
 * Builds ApiAccountServiceSocket instances for Dagger from a WsService. get() obtains the
 * WsService from serviceProvider on each call and passes it to newInstance.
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
public final class ApiAccountServiceSocket_Factory implements Factory<ApiAccountServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiAccountServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiAccountServiceSocket newInstance(WsService service) {
    // A fresh socket service is made every time; whether instances share one WsService depends
    // only on what serviceProvider returns.
    return new ApiAccountServiceSocket(service);
  }
}
