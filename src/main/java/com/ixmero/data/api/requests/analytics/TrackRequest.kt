/*
 * Gson request body for an analytics event with optional properties.
 */
package com.ixmero.data.api.requests.analytics

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class TrackRequest(
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("props")
    val props: Map<String, Any>? = null,
    @SerializedName("tracked_at")
    val trackedAt: String = Instant.now().toString()
)
