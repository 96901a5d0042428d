/*
 * Forwards controller-ID tracking to the API service unchanged and turns the fetched settings into
 * a settings ID plus a must-consent flag.
 */
package com.ixmero.main.usecase

import com.ixmero.data.api.ApiUsercentricsService
import com.ixmero.data.api.requests.usercentrics.TrackControllerIdRequest
import com.ixmero.data.api.responses.usercentrics.TrackControllerIdResponse
import com.ixmero.mainapi.usecase.UsercentricsInteractor
import com.ixmero.mainapi.usecase.UsercentricsSettingsData
import kotlinx.coroutines.Deferred
import javax.inject.Inject

class UsercentricsInteractorImpl @Inject constructor(
    private val apiUsercentricsService: ApiUsercentricsService,
) : UsercentricsInteractor {

    override fun trackControllerId(request: TrackControllerIdRequest): Deferred<TrackControllerIdResponse> =
        apiUsercentricsService.trackControllerId(request)

    override suspend fun getSettingsData(): UsercentricsSettingsData {
        val settings = apiUsercentricsService.getSettingsData()
        // Consent is required when no controller ID came back: null, empty or blank values such as
        // " " all set isMustConsent true.
        return UsercentricsSettingsData(settings.settingsId, isMustConsent = settings.controllerId.isNullOrBlank())
    }
}
