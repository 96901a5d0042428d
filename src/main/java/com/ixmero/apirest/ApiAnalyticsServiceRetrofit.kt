/*
 * Wraps one ApiAnalytics endpoint: track packs the event name and optional property map into a
 * TrackRequest and suspends on the API call.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAnalytics
import com.ixmero.data.api.requests.analytics.TrackRequest
import javax.inject.Inject
import javax.inject.Singleton

/** Sends analytics events to the backend. */
@Singleton
class ApiAnalyticsServiceRetrofit @Inject constructor(
    private val api: ApiAnalytics
) {
    /**
     * props defaults to null and is passed into the request as given.
     */
    suspend fun track(event: String, props: Map<String, Any>? = null) {
        api.track(TrackRequest(event, props))
    }
}
