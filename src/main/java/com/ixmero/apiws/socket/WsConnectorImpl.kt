package com.ixmero.apiws.socket

import com.ixmero.data.api.socket.WsConnector
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.api.socket.WsServiceProcessor
import com.ixmero.data.commoninterfaces.Logout
import com.ixmero.data.commoninterfaces.ShowNotificationsInfo
import javax.inject.Singleton
import javax.inject.Inject

/** Starts and stops the WebSocket for ApplicationLifecycle; a join the backend refuses ends the session through the Logout handed. */
@Singleton
class WsConnectorImpl @Inject constructor(
    private val processor: WsServiceProcessor,
    private val wsService: WsService
) : WsConnector {
    override fun startService(logout: Any, showNotificationsInfo: ShowNotificationsInfo) =
        wsService.connect { (logout as? Logout)?.logout(isAuthError = true) }

    override fun stopService() = wsService.disconnect()

    override fun isConnected(): Boolean = wsService.isConnected()
}
