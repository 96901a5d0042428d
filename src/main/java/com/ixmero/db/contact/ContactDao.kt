/*
 * Room data-access interface for the Contact table: a replacing bulk insert, lookups, deletes and
 * a live, ordered list.
 */
package com.ixmero.db.contact

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.contact.Contact

@Dao
interface ContactDao {
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertContacts(connectionRequest: List<Contact>)

    @Query("DELETE FROM Contact")
    suspend fun clearContacts()

    /**
     * Returns null when no row has this uuid.
     */
    @Query("SELECT * FROM Contact WHERE uuid = :uuid LIMIT 1")
    suspend fun findContactByUuid(uuid: String): Contact?

    @Query("DELETE FROM Contact WHERE uuid IN (:uuids)")
    suspend fun deleteContactsByUuids(uuids: List<String>)

    /**
     * Room re-runs this query and emits again whenever the Contact table changes, with the newest
     * updatedAt first.
     */
    @Query("SELECT * FROM Contact ORDER BY updatedAt DESC")
    fun observeContacts(): LiveData<List<Contact>>

    @Query("SELECT * FROM Contact")
    suspend fun findAllContacts(): List<Contact>


}
