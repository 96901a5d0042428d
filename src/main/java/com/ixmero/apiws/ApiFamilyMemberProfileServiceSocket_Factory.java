/*
 * Builds ApiFamilyMemberProfileServiceSocket instances. Each get() call requests a WsService from
 * serviceProvider and hands it to the static newInstance, which calls the constructor.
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
public final class ApiFamilyMemberProfileServiceSocket_Factory implements Factory<ApiFamilyMemberProfileServiceSocket> {
  public Provider<WsService> serviceProvider;

  @Override
  public ApiFamilyMemberProfileServiceSocket get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiFamilyMemberProfileServiceSocket newInstance(WsService service) {
    // Being static, this can also wrap a WsService directly, without a factory instance or
    // provider.
    return new ApiFamilyMemberProfileServiceSocket(service);
  }
}
