/*
 * Declares the use-case contract for sending a controller-id tracking request as a Deferred result
 * and for loading settings data in a suspending call.
 */
package com.ixmero.mainapi.usecase

import com.ixmero.data.api.requests.usercentrics.TrackControllerIdRequest
import com.ixmero.data.api.responses.usercentrics.TrackControllerIdResponse
import kotlinx.coroutines.Deferred

interface UsercentricsInteractor {

    fun trackControllerId(request: TrackControllerIdRequest): Deferred<TrackControllerIdResponse>

    suspend fun getSettingsData(): UsercentricsSettingsData

}
