/*
 * Wraps a WsConnector into a WsConnectivityFacadeImpl. get() asks connectorProvider for the
 * connector and newInstance passes it to the constructor. The empty ScopeMetadata marks the
 * binding as unscoped, so each get() returns a new facade.
 */
package com.ixmero.apiws.socket;

import com.ixmero.data.api.socket.WsConnector;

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
public final class WsConnectivityFacadeImpl_Factory implements Factory<WsConnectivityFacadeImpl> {
  public Provider<WsConnector> connectorProvider;

  @Override
  public WsConnectivityFacadeImpl get() {
    return newInstance(connectorProvider.get());
  }

  public static WsConnectivityFacadeImpl newInstance(WsConnector connector) {
    return new WsConnectivityFacadeImpl(connector);
  }
}
