/*
 * Manages the user's families through ApiAppClose, each call in backgroundScope().async. Updates
 * and deletions save the returned updates. Checking an invite code only reads, while applying one
 * saves the updates and then pulls the accounts and relatives they name.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiAccountService
import com.ixmero.data.api.ApiFamilyService
import com.ixmero.data.api.ApiRelativeRetrieveService
import com.ixmero.data.api.requests.circle.ApplyCodeRequest
import com.ixmero.data.api.responses.relative.InviteCodeCheckResponse
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.entity.family.Family
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Families of the user. Joining by invite code saves the updates and fetches the accounts and
 * relatives of the family joined; deleting the current family clears it from the settings.
 */
@Singleton
class ApiFamilyServiceRetrofit @Inject constructor(
    private val familyProvider: FamilyProvider,
    private val api: ApiAppClose,
    private val updatesResponseSaver: UpdatesResponseSaver,
    private val accountService: ApiAccountService,
    private val relativeRetrieveService: ApiRelativeRetrieveService,
    private val prefUserInfo: PrefUserInfo
) : ApiFamilyService {

    override fun updateFamily(familyRequest: Family): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(api.updateFamily(familyRequest.uuid, familyRequest))
    }

    override fun deleteFamily(uuid: String): Deferred<Unit> = backgroundScope().async {
        // The request and save come first, so a failed call leaves the local family and the
        // setting untouched.
        updatesResponseSaver.save(api.deleteFamily(uuid))
        familyProvider.deleteByUuid(uuid)
        // The setting is cleared only when the deleted family is the current one.
        if (prefUserInfo.currentFamilyUuid == uuid) prefUserInfo.currentFamilyUuid = ""
    }

    /**
     * Nothing is stored; the check result goes straight back to the caller.
     */
    override fun checkBranchCodeForConnect(code: String): Deferred<InviteCodeCheckResponse> =
        backgroundScope().async { api.checkInviteCode(code) }

    override fun applyBranchCodeToConnect(request: ApplyCodeRequest): Deferred<UpdatesResponse> = backgroundScope().async {
        // The updates are handed back to the caller only after the saves and fetches below finish.
        api.applyInviteCode(request).also { updates ->
            updatesResponseSaver.save(updates)
            // One retrieve call covers all account uuids, and it is skipped when there are none.
            updates.accounts?.map { it.uuid }?.takeIf { it.isNotEmpty() }?.let { accountService.retrieve(it).await() }
            // Unlike approve on connection requests, relatives are fetched for every family in the
            // updates, one awaited call at a time.
            updates.families?.forEach { relativeRetrieveService.retrieve(it.uuid).await() }
        }
    }
}
