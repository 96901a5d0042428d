/*
 * Creates WsConnectorImpl from a WsServiceProcessor and a WsService. The two values are taken from
 * the provider fields in that order and passed straight to the constructor by newInstance.
 */
package com.ixmero.apiws.socket;

import com.ixmero.data.api.socket.WsService;
import com.ixmero.data.api.socket.WsServiceProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WsConnectorImpl_Factory implements Factory<WsConnectorImpl> {
  public Provider<WsServiceProcessor> processorProvider;

  public Provider<WsService> wsServiceProvider;

  @Override
  public WsConnectorImpl get() {
    // Both providers must be set before this call. A new connector is built every time, even
    // though the class carries Singleton scope metadata.
    return newInstance(processorProvider.get(), wsServiceProvider.get());
  }

  public static WsConnectorImpl newInstance(WsServiceProcessor processor, WsService wsService) {
    return new WsConnectorImpl(processor, wsService);
  }
}
