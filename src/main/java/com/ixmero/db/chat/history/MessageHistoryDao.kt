/*
 * Room DAO for MessageHistory rows: inserts a batch and deletes every row whose messageUuid is in
 * a given list.
 */
package com.ixmero.db.chat.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixmero.data.entity.chat.message.MessageHistory

@Dao
interface MessageHistoryDao {
    @Insert
    suspend fun insertHistory(history: List<MessageHistory>)

    @Query("DELETE FROM MessageHistory WHERE messageUuid IN (:messageUuids)")
    suspend fun deleteByUuids(messageUuids: List<String>)
}
