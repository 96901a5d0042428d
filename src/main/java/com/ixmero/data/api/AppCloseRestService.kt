/*
 * Declares loading families with a saveToDb flag and reading legal info, either as a list or for
 * one family by UUID. It also declares updating one family's legal info, which returns the
 * resulting LegalInfoResponse.
 */
package com.ixmero.data.api

import com.ixmero.data.api.requests.profile.LegalInfoRequest
import com.ixmero.data.api.responses.profile.LegalInfoResponse
import com.ixmero.data.entity.family.Family
import kotlinx.coroutines.Deferred

interface AppCloseRestService {
    fun getFamilies(saveToDb: Boolean): Deferred<List<Family>>
    fun getLegalInfo(): Deferred<List<LegalInfoResponse>>
    fun getLegalInfoByFamily(familyUuid: String): Deferred<LegalInfoResponse>
    fun updateLegalInfo(familyUuid: String, updateLegalInfoRequest: LegalInfoRequest): Deferred<LegalInfoResponse>
}
