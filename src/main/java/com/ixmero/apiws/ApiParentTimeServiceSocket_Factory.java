/*
 * Builds ApiParentTimeServiceSocket instances. get() fetches a WsService from serviceProvider on
 * each call and delegates to the static newInstance.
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
public final class ApiParentTimeServiceSocket_Factory implements Factory<ApiParentTimeServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiParentTimeServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiParentTimeServiceSocket newInstance(WsService service) {
    // Every call yields a new service object; the WsService inside it may be shared, depending on
    // the provider.
    return new ApiParentTimeServiceSocket(service);
  }
}
