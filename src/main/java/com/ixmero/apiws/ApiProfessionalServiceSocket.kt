/*
 * Updates a professional profile and updates or deletes contacts. Each public method builds a
 * payload and a topic/event pair for one shared helper.
 */
package com.ixmero.apiws

import com.ixmero.apiws.socket.toPayload
import com.ixmero.data.api.ApiProfessionalService
import com.ixmero.data.api.requests.professional.ContactUpdatingRequest
import com.ixmero.data.api.requests.professional.ProfessionalRequest
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** A professional's own profile and the contacts they keep. */
class ApiProfessionalServiceSocket @Inject constructor(private val service: WsService) : ApiProfessionalService {

    /**
     * The payload comes from the request's toPayload() and is sent as "update" on "professionals".
     */
    override fun update(request: ProfessionalRequest) = send(request.toPayload(), "professionals", "update")

    override fun updateContact(request: ContactUpdatingRequest) = send(request.toPayload(), "contacts", "update")

    /**
     * Delete sends only the uuid, on the "contacts" topic.
     */
    override fun deleteContact(contactUuid: String) = send(hashMapOf("uuid" to contactUuid), "contacts", "delete")

    /**
     * Waits for pushAndSave, ignores the reply and completes with Unit. A thrown error surfaces at
     * await.
     */
    private fun send(payload: Map<String, Any?>, topic: String, event: String): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(payload, topic, event))
        Unit
    }
}
