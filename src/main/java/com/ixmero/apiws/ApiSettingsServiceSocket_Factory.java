/*
 * Builds ApiSettingsServiceSocket instances by reading a WsService from serviceProvider in get()
 * and forwarding it to newInstance on each call.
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
public final class ApiSettingsServiceSocket_Factory implements Factory<ApiSettingsServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiSettingsServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiSettingsServiceSocket newInstance(WsService service) {
    // Being static, this lets code construct a settings socket service from a WsService it already
    // holds.
    return new ApiSettingsServiceSocket(service);
  }
}
