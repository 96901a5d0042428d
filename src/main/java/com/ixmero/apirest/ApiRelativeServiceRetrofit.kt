/*
 * Reads relative and contact links and delete texts, and creates, updates and deletes relatives
 * through ApiAppClose, each in backgroundScope().async. The three reads store nothing. Create and
 * delete write RelativeProvider directly, while update only saves the returned updates.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiRelativeService
import com.ixmero.data.api.responses.relative.RelativeDeleteTextResponse
import com.ixmero.data.api.responses.relative.RelativeLinkResponse
import com.ixmero.data.api.responses.socket.ConnectNotification
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@Singleton
class ApiRelativeServiceRetrofit @Inject constructor(
    private val apiAppClose: ApiAppClose,
    private val updatesResponseSaver: UpdatesResponseSaver,
    private val relativeProvider: RelativeProvider
) : ApiRelativeService {

    override fun getLink(relativeUuid: String): Deferred<RelativeLinkResponse> =
        backgroundScope().async { apiAppClose.getRelativeLink(relativeUuid) }

    override fun getContactLink(contactUuid: String): Deferred<RelativeLinkResponse> =
        backgroundScope().async { apiAppClose.getContactLink(contactUuid) }

    override fun getRelativeDeleteText(uuid: String): Deferred<RelativeDeleteTextResponse> =
        backgroundScope().async { apiAppClose.getRelativeDeleteText(uuid) }

    override fun createRelative(relative: Relative): Deferred<RelativeLinkResponse> = backgroundScope().async {
        // The argument is stored, not the link response, and no updates are saved; a failed
        // request stores nothing.
        apiAppClose.createRelative(relative).also { relativeProvider.insertAll(listOf(relative)) }
    }

    override fun updateRelative(relative: Relative): Deferred<Unit> = backgroundScope().async {
        // The relative is not written locally here; it changes only through the saved updates.
        updatesResponseSaver.save(apiAppClose.updateRelative(relative.uuid, relative))
    }

    override fun deleteRelative(uuid: String): Deferred<List<ConnectNotification>> = backgroundScope().async {
        // The local row is removed only after the backend answers, and the notifications are
        // returned unsaved.
        apiAppClose.deleteRelative(uuid).also { relativeProvider.deleteByUuid(uuid) }
    }
}
