/*
 * Implements EmergencyContactProvider by handing each call to EmergencyContactDao with no added
 * logic. As a singleton, it shares one DAO across all callers.
 */
package com.ixmero.db.emergencycontact

import javax.inject.Inject
import com.ixmero.data.db.emergencycontact.EmergencyContactProvider
import com.ixmero.data.entity.emergencycontact.EmergencyContact
import kotlinx.coroutines.flow.Flow
import javax.inject.Singleton

@Singleton
class EmergencyContactProviderImpl @Inject constructor(
    private val emergencyContactDao: EmergencyContactDao,
) : EmergencyContactProvider {

    override suspend fun insertEmergencyContacts(emergencyContact: List<EmergencyContact>) {
        emergencyContactDao.insertAll(emergencyContact)
    }

    override suspend fun deleteAllEmergencyContacts() {
        emergencyContactDao.deleteAll()
    }

    /**
     * myUuid is passed as the DAO's accUuid, so the caller's own contact heads each emitted list.
     */
    override fun observeEmergencyContacts(familyUuid: String, myUuid: String): Flow<List<EmergencyContact>> {
        return emergencyContactDao.observeFamilyContacts(familyUuid, myUuid)
    }
}
