/*
 * Forwards one Plaid event to the backend as a two-entry map of name and metadata, in the caller's
 * coroutine, with nothing stored.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiPlaidService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiPlaidServiceRetrofit @Inject constructor(
    private val apiAppClose: ApiAppClose
) : ApiPlaidService {

    override suspend fun sendPlaidEvent(eventName: String, metadata: Map<String, Any?>) {
        apiAppClose.sendPlaidEvent(mapOf("event_name" to eventName, "metadata" to metadata))
    }
}
