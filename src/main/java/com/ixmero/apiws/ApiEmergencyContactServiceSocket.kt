/*
 * Creates, updates and deletes emergency contacts through one helper that pushes to the
 * "emergency_contacts" topic.
 */
package com.ixmero.apiws

import com.ixmero.apiws.socket.toPayload
import com.ixmero.data.api.ApiEmergencyContactService
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.entity.emergencycontact.EmergencyContact
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ApiEmergencyContactServiceSocket @Inject constructor(private val service: WsService) : ApiEmergencyContactService {

    override fun updateEC(emergencyContact: EmergencyContact) = send(emergencyContact, "update")
    override fun createEC(emergencyContact: EmergencyContact) = send(emergencyContact, "create")
    override fun deleteEC(emergencyContact: EmergencyContact) = send(emergencyContact, "delete")

    /**
     * The event string chooses the action. Every action sends the full contact payload, delete
     * included, and completes with Unit once pushAndSave returns.
     */
    private fun send(contact: EmergencyContact, event: String): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(contact.toPayload(), "emergency_contacts", event))
        Unit
    }
}
