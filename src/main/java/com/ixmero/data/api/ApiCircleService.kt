package com.ixmero.data.api

import com.ixmero.data.api.requests.circle.ApplyCodeRequest
import kotlinx.coroutines.Deferred

/** The user's circle (WebSocket topic "circles"). */
interface ApiCircleService {
    /** Joins a circle with an invite code. */
    fun join(request: ApplyCodeRequest): Deferred<Unit>
}
