/*
 * Searches professionals and connects or disconnects a family through ApiAppClose, each call in
 * backgroundScope().async. Search results return to the caller unstored, while connect and
 * disconnect save the updates the backend returns.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiAttorneyService
import com.ixmero.data.api.responses.professional.ProfessionalsSearchResponse
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Finding professionals (attorneys, mediators, …) and connecting a family to one. */
@Singleton
class ApiProfessionalServiceRetrofit @Inject constructor(
    private val apiAppClose: ApiAppClose,
    private val updatesResponseSaver: UpdatesResponseSaver
) : ApiAttorneyService {

    override fun searchProfessional(
        query: String,
        lat: Double?,
        lon: Double?,
        page: Int,
        perPage: Int
    ): Deferred<ProfessionalsSearchResponse> = backgroundScope().async {
        // page and perPage are passed through unchanged; lat and lon may be null.
        apiAppClose.searchProfessional(query, lat, lon, page, perPage)
    }

    override fun connectToProfessional(professionalUuid: String, familyUuid: String): Deferred<Unit> = backgroundScope().async {
        // familyUuid travels in the body under "family_uuid", and the professional's uuid goes as
        // a separate argument.
        updatesResponseSaver.save(apiAppClose.connectToProfessional(professionalUuid, mapOf("family_uuid" to familyUuid)))
    }

    override fun disconnectFromProfessional(professionalUuid: String): Deferred<Unit> = backgroundScope().async {
        // No family is named here; only the professional's uuid is sent.
        updatesResponseSaver.save(apiAppClose.disconnectFromProfessional(professionalUuid))
    }
}
