/*
 * Singleton ContactProvider that passes every call unchanged to ContactDao, so callers use the
 * provider interface rather than Room. It keeps no state, and ordering and null results come from
 * the DAO's queries.
 */
package com.ixmero.db.contact

import javax.inject.Inject
import androidx.lifecycle.LiveData
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.entity.contact.Contact
import javax.inject.Singleton

@Singleton
class ContactProviderImpl @Inject constructor(private val contactDao: ContactDao): ContactProvider {

    override suspend fun insertContacts(contacts: List<Contact>) {
        contactDao.insertContacts(contacts)
    }

    override suspend fun deleteAllContacts() {
        contactDao.clearContacts()
    }

    override suspend fun getContactByUuid(uuid: String): Contact? {
        return contactDao.findContactByUuid(uuid)
    }

    override suspend fun deleteContactsByUuids(uuids: List<String>) {
        contactDao.deleteContactsByUuids(uuids)
    }

    override fun observeContacts(): LiveData<List<Contact>> {
        return contactDao.observeContacts()
    }

    /**
     * Unlike observeContacts, this is a one-shot read with no ordering in its query.
     */
    override suspend fun getAllContacts(): List<Contact> {
        return contactDao.findAllContacts()
    }

}
