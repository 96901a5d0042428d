/*
 * Builds ApiExportServiceSocket instances from a WsService that get() reads from serviceProvider
 * on every call before delegating to newInstance.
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
public final class ApiExportServiceSocket_Factory implements Factory<ApiExportServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiExportServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiExportServiceSocket newInstance(WsService service) {
    // The factory keeps no instance of its own, so repeated get() calls produce separate services.
    return new ApiExportServiceSocket(service);
  }
}
