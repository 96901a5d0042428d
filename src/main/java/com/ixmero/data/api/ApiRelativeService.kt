/*
 * Declares operations on relatives, which are addressed by UUID or passed whole. Creating a
 * relative returns a RelativeLinkResponse, as do both link lookups, by relative UUID or by contact
 * UUID. Deleting returns a list of ConnectNotification, and a separate call fetches the delete
 * text.
 */
package com.ixmero.data.api

import com.ixmero.data.api.responses.relative.RelativeDeleteTextResponse
import com.ixmero.data.api.responses.relative.RelativeLinkResponse
import com.ixmero.data.api.responses.socket.ConnectNotification
import com.ixmero.data.entity.relative.Relative
import kotlinx.coroutines.Deferred

interface ApiRelativeService {
    fun getLink(relativeUuid: String): Deferred<RelativeLinkResponse>
    fun getContactLink(contactUuid: String): Deferred<RelativeLinkResponse>
    fun getRelativeDeleteText(uuid: String): Deferred<RelativeDeleteTextResponse>
    fun createRelative(relative: Relative): Deferred<RelativeLinkResponse>
    fun updateRelative(relative: Relative): Deferred<Unit>
    fun deleteRelative(uuid: String): Deferred<List<ConnectNotification>>
}
