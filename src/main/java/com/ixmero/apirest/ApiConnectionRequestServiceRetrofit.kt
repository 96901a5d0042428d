/*
 * Sends actions on a connection request to one ApiAppClose endpoint, naming the action as a
 * string. approve adds a family_uuid body and follow-up fetches. The other seven actions share
 * act, which sends an empty body map and saves the returned updates. Every call returns a Deferred
 * from backgroundScope().async.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiAccountService
import com.ixmero.data.api.ApiConnectionRequestService
import com.ixmero.data.api.ApiRelativeRetrieveService
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Answers to connection requests. The changes are saved; an approval also fetches the accounts
 * and relatives of the family just joined, which the updates do not carry.
 */
@Singleton
class ApiConnectionRequestServiceRetrofit @Inject constructor(
    private val api: ApiAppClose,
    private val updatesResponseSaver: UpdatesResponseSaver,
    private val accountService: ApiAccountService,
    private val relativeRetrieveService: ApiRelativeRetrieveService
) : ApiConnectionRequestService {

    override fun approve(connectionRequestUuid: String, familyUuid: String?): Deferred<Unit> = backgroundScope().async {
        // familyUuid may be null and is put into the body map as it is.
        val updates = api.connectionRequestAction(connectionRequestUuid, "approve", mapOf("family_uuid" to familyUuid))
        // Saved before the follow-up fetches, so a failing fetch still leaves the approval's
        // updates stored.
        updatesResponseSaver.save(updates)
        // Skipped when the updates carry no accounts or an empty list; otherwise all their uuids
        // go in one retrieve call, awaited before the relatives fetch.
        updates.accounts?.map { it.uuid }?.takeIf { it.isNotEmpty() }?.let { accountService.retrieve(it).await() }
        (familyUuid ?: updates.families?.firstOrNull()?.uuid)?.let { relativeRetrieveService.retrieve(it).await() }
        // Makes the block's result Unit, matching Deferred<Unit>, whatever the last let returned.
        Unit
    }

    override fun reject(connectionRequestUuid: String) = act(connectionRequestUuid, "reject")
    override fun cancel(connectionRequestUuid: String) = act(connectionRequestUuid, "cancel")
    override fun hide(connectionRequestUuid: String) = act(connectionRequestUuid, "hide")
    override fun block(connectionRequestUuid: String) = act(connectionRequestUuid, "block")
    override fun unblock(connectionRequestUuid: String) = act(connectionRequestUuid, "unblock")
    override fun archive(connectionRequestUuid: String) = act(connectionRequestUuid, "archive")
    override fun unarchive(connectionRequestUuid: String) = act(connectionRequestUuid, "unarchive")

    private fun act(uuid: String, action: String): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(api.connectionRequestAction(uuid, action, emptyMap()))
    }
}
