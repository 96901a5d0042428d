package com.ixmero.data.api

/** Reports Plaid Link events to the backend. */
interface ApiPlaidService {
    suspend fun sendPlaidEvent(eventName: String, metadata: Map<String, Any?>)
}
