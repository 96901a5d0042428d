package com.ixmero.data.api.socket

import com.ixmero.data.model.payload.WsRequest

/**
 * Requests over the app's WebSocket. Each request waits for the server's reply with the same ref;
 * pushAndSave also hands the reply to the local database.
 */
interface WsService {
    suspend fun push(request: WsRequest, timeoutMillis: Long = 20000L): Any?

    suspend fun pushAndSave(
        request: WsRequest,
        timeoutMillis: Long = 20000L,
        clearDb: Boolean = false,
        save: Boolean = true
    ): Any?

    /** [onAuthError] runs when the backend refuses the socket's join (an error reply). */
    fun connect(onAuthError: () -> Unit = {})

    fun disconnect()

    fun isConnected(): Boolean

    companion object
}
