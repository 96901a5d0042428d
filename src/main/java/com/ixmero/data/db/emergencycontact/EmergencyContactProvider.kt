/*
 * Declares suspending batch insert and full delete of EmergencyContact records. It also declares a
 * Flow of these contacts scoped by a family uuid and myUuid.
 */
package com.ixmero.data.db.emergencycontact

import com.ixmero.data.entity.emergencycontact.EmergencyContact

import kotlinx.coroutines.flow.Flow

interface EmergencyContactProvider {
    suspend fun insertEmergencyContacts(emergencyContact: List<EmergencyContact>)

    suspend fun deleteAllEmergencyContacts()

    fun observeEmergencyContacts(
        familyUuid: String,
        myUuid: String,
    ): Flow<List<EmergencyContact>>
}
