/*
 * Wraps each ApiAppClose call in a coroutine started with async on backgroundScope(), so callers
 * get a Deferred and receive the result or any thrown error when they await it. getFamilies may
 * first hand the full updates response to UpdatesResponseSaver.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.AppCloseRestService
import com.ixmero.data.api.requests.profile.LegalInfoRequest
import com.ixmero.data.api.responses.profile.LegalInfoResponse
import com.ixmero.data.entity.family.Family
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@Singleton
class AppCloseRestServiceRetrofit @Inject constructor(
    private val apiRest: ApiAppClose,
    private val updatesResponseSaver: UpdatesResponseSaver
): AppCloseRestService {

    override fun getFamilies(saveToDb: Boolean): Deferred<List<Family>> {
        return backgroundScope().async {

            val response = apiRest.getUpdates()
            if (saveToDb)
                // The save runs before the return, so if it throws, the Deferred fails and no
                // families are delivered.
                updatesResponseSaver.save(response)

            // A null families field yields an empty list rather than null.
            response.families.orEmpty()
        }
    }

    override fun getLegalInfo(): Deferred<List<LegalInfoResponse>> {
        return backgroundScope().async {
            apiRest.getLegalInfo()
        }
    }

    override fun getLegalInfoByFamily(familyUuid: String): Deferred<LegalInfoResponse> {
        return backgroundScope().async {
            apiRest.getLegalInfoByFamily(familyUuid)
        }
    }

    override fun updateLegalInfo(familyUuid: String, updateLegalInfoRequest: LegalInfoRequest): Deferred<LegalInfoResponse> {
        return backgroundScope().async {
            apiRest.updateLegalInfo(familyUuid, updateLegalInfoRequest)
        }
    }

}
