/*
 * Room access to the MessageForGallery table. It offers a batch upsert, a full wipe, and reads of
 * one chat's messages whose type is in the given list. Reads skip deleted rows and return the
 * newest first, either once or as a flow that Room re-runs when the table changes.
 */
package com.ixmero.db.chat.message.gallery

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.chat.message.MessageForGallery
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageForGalleryDao {
    /**
     * REPLACE overwrites a row whose primary key clashes instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMessages(messages: List<MessageForGallery>)

    @Query("DELETE FROM MessageForGallery")
    suspend fun deleteAll()

    /**
     * A NULL deleted column counts as not deleted, so such rows are kept.
     */
    @Query("SELECT * FROM MessageForGallery WHERE chatUuid = :chatUuid AND type IN (:types) AND (deleted IS NULL OR NOT deleted) ORDER BY createdAt DESC")
    fun observeMessagesByTypes(chatUuid: String, types: List<String>): Flow<List<MessageForGallery>>

    @Query("SELECT * FROM MessageForGallery WHERE chatUuid = :chatUuid AND type IN (:types) AND (deleted IS NULL OR NOT deleted) ORDER BY createdAt DESC")
    suspend fun getMessagesByTypes(chatUuid: String, types: List<String>): List<MessageForGallery>
}
