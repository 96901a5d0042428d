/*
 * A single POST that sends a TrackRequest and discards whatever the server answers.
 */
package com.ixmero.apirest.api

import com.ixmero.data.api.requests.analytics.TrackRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's analytics endpoint. */
interface ApiAnalytics {
    @POST("analytics/track")
    suspend fun track(@Body request: TrackRequest)
}
