/*
 * Declares searching professionals by query with optional coordinates and paging, and connecting
 * to or disconnecting from one; each call returns a Deferred that the caller must await.
 */
package com.ixmero.data.api

import com.ixmero.data.api.responses.professional.ProfessionalsSearchResponse
import kotlinx.coroutines.Deferred

interface ApiAttorneyService {
    fun searchProfessional(
        query: String,
        lat: Double?,
        lon: Double?,
        page: Int,
        perPage: Int
    ): Deferred<ProfessionalsSearchResponse>

    fun connectToProfessional(professionalUuid: String, familyUuid: String): Deferred<Unit>

    fun disconnectFromProfessional(professionalUuid: String): Deferred<Unit>
}
