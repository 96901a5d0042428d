/*
 * WebSocket connectivity contract: a check of the current state, a Boolean flow, and suspend
 * helpers that run blocks.
 */
package com.ixmero.data.api.socket

import kotlinx.coroutines.flow.Flow

interface WsConnectivityFacade {
    fun isConnected(): Boolean

    suspend fun runWithRestoration(block: suspend () -> Unit)

    val connectivityFlow: Flow<Boolean>

    suspend fun waitForConnection(seconds: Int, block: suspend () -> Unit)
}
