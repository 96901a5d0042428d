/*
 * Declares create, update and delete for an emergency contact; each takes the whole contact object
 * and completes with Deferred<Unit>.
 */
package com.ixmero.data.api

import com.ixmero.data.entity.emergencycontact.EmergencyContact
import kotlinx.coroutines.Deferred

interface ApiEmergencyContactService {
    fun updateEC(emergencyContact: EmergencyContact): Deferred<Unit>
    fun createEC(emergencyContact: EmergencyContact): Deferred<Unit>
    fun deleteEC(emergencyContact: EmergencyContact): Deferred<Unit>
}
