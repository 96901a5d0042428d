/*
 * Declares fetching settings data as a plain suspend call and tracking a controller ID, which
 * instead returns a Deferred the caller must await.
 */
package com.ixmero.data.api

import com.ixmero.data.api.requests.usercentrics.TrackControllerIdRequest
import com.ixmero.data.api.responses.usercentrics.GetUsercentricsResponse
import com.ixmero.data.api.responses.usercentrics.TrackControllerIdResponse
import kotlinx.coroutines.Deferred

interface ApiUsercentricsService {
    suspend fun getSettingsData(): GetUsercentricsResponse
    fun trackControllerId(request: TrackControllerIdRequest): Deferred<TrackControllerIdResponse>
}
