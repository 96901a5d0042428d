package com.ixmero.db.chat.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import java.util.UUID

@Dao
interface MessageHistoryDao {
    @Insert
    suspend fun insertHistory(history: List<MessageHistoryDb>)

    /**
     * Not suspend, so it runs on the caller's thread. An empty list deletes nothing.
     */
    @Query("DELETE FROM message_history WHERE message_uuid IN (:messageUuids)")
    fun deleteByUuids(messageUuids: List<UUID>)
}
