package com.ixmero.data.api.socket

/** Handles what the server pushes without a request (another device's change). */
interface WsServiceProcessor {
    suspend fun process(topic: String, event: String, payload: String)
}
