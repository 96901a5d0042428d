/*
 * Declares suspending storage for Contact records keyed by uuid: batch insert, reads, and deletion
 * by uuids or of all contacts. Changes can be watched through LiveData.
 */
package com.ixmero.data.db.contact

import com.ixmero.data.entity.contact.Contact

import androidx.lifecycle.LiveData

interface ContactProvider {
    suspend fun getContactByUuid(uuid: String): Contact?

    suspend fun insertContacts(contacts: List<Contact>)

    suspend fun deleteAllContacts()

    suspend fun getAllContacts(): List<Contact>

    suspend fun deleteContactsByUuids(uuids: List<String>)

    fun observeContacts(): LiveData<List<Contact>>
}
