package com.ixmero.apiws

import com.ixmero.apiws.socket.toPayload
import com.ixmero.data.api.ApiSettingsService
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.model.payload.WsRequest
import javax.inject.Inject

/** Saves the user's settings; the reply (the settings as stored) is saved locally. */
class ApiSettingsServiceSocket @Inject constructor(private val service: WsService) : ApiSettingsService {

    override suspend fun saveSettings(settings: ProfileSettings) {
        service.pushAndSave(WsRequest(settings.toPayload(), "settings", "update"))
    }
}
