package com.ixmero.mainapi.usecase

import com.ixmero.data.api.requests.usercentrics.TrackControllerIdRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response

interface UsercentricsInteractor {

    fun trackControllerId(request: TrackControllerIdRequest): Deferred<Response<Void>>

    /**
     * Nullable result; callers must handle missing settings data.
     */
    suspend fun getSettingsData(): UsercentricsSettingsData?

}
