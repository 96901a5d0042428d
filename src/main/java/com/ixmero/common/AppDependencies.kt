/*
 * Holds one injected singleton that gives lazy access to the WebSocket connector and first-update
 * info provider; Dagger builds each one on its first get().
 */
package com.ixmero.common

import com.ixmero.data.api.socket.FirstUpdateInfoProvider
import com.ixmero.data.api.socket.WsConnector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDependencies @Inject constructor(
  val wsConnector: Lazy<WsConnector>,
  val firstUpdateInfoProvider: Lazy<FirstUpdateInfoProvider>
) {

}
