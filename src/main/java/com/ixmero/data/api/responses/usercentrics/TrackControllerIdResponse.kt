/*
 * Reads one controller_id from the answer; it is null when the answer leaves it out.
 */
package com.ixmero.data.api.responses.usercentrics

import com.google.gson.annotations.SerializedName

data class TrackControllerIdResponse(
    @SerializedName("controller_id") val controllerId: String?
)
