/*
 * Stores MessageMeta rows through Room, looks them up by message uuid and clears them.
 */
package com.ixmero.db.chat.meta

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.chat.message.MessageMeta

@Dao
interface MessageMetaDao {

    /**
     * A conflicting row is replaced, and the whole list is inserted in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(metas: List<MessageMeta>)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM MessageMeta WHERE messageUuid = :messageUuid LIMIT 1")
    suspend fun findByMessageUuid(messageUuid: String): MessageMeta?

    @Query("DELETE FROM MessageMeta")
    suspend fun deleteAll()
}
