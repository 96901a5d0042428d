package com.ixmero.data.api.socket

import com.ixmero.data.commoninterfaces.ShowNotificationsInfo

/** Opens the WebSocket while an activity is visible and closes it when the app goes away. */
interface WsConnector {
    fun startService(logout: Any, showNotificationsInfo: ShowNotificationsInfo)

    fun stopService()

    fun isConnected(): Boolean
}
