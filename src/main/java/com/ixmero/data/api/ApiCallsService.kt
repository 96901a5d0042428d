package com.ixmero.data.api

import com.ixmero.data.api.requests.calls.JoinCallBody
import kotlinx.coroutines.Deferred

/** Call signalling over the WebSocket (topic "calls"). */
interface ApiCallsService {
    fun join(body: JoinCallBody): Deferred<Unit>
    fun leave(callUuid: String): Deferred<Unit>
}
