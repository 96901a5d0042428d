/*
 * Reaches the backend's Usercentrics endpoints. Settings are read with a plain suspend call.
 * Tracking a controller id is started with async on backgroundScope() and returned as a Deferred,
 * so the caller can go on without waiting. Neither result is stored here.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiUsercentricsService
import com.ixmero.data.api.requests.usercentrics.TrackControllerIdRequest
import com.ixmero.data.api.responses.usercentrics.GetUsercentricsResponse
import com.ixmero.data.api.responses.usercentrics.TrackControllerIdResponse
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** The Usercentrics consent ids the backend keeps for the user. */
@Singleton
class ApiUsercentricsServiceRetrofit @Inject constructor(
    private val apiAppClose: ApiAppClose
) : ApiUsercentricsService {

    override suspend fun getSettingsData(): GetUsercentricsResponse = apiAppClose.getUsercentricsSettings()

    override fun trackControllerId(request: TrackControllerIdRequest): Deferred<TrackControllerIdResponse> =
        backgroundScope().async { apiAppClose.trackControllerId(request) }
}
