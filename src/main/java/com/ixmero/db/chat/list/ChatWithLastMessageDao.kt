package com.ixmero.db.chat.list

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixmero.data.entity.chat.Chat
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatWithLastMessageDao {
    // LEFT JOIN getting last message and chat; FILTER BY ChatType AS WELL AS UNREAD MESSAGES COUNTS PER CHAT
    @Transaction
    @Query(
        """
        SELECT 
            c.uuid AS chatUuid, 
            c.type AS type, 
            COALESCE(MAX(m.createdAt), '1970-01-01T00:00:00Z') AS lastMessageDate,
            COALESCE(SUM(CASE 
                          WHEN m.seenAt IS NULL AND m.status = 'DELIVERED' 
                          THEN 1 ELSE 0 END), 0) AS unreadCount
        FROM Chat c
          LEFT JOIN Message m ON m.chatUuid = c.uuid
        WHERE c.type IN (:types)
        GROUP BY c.uuid, c.type
        ORDER BY lastMessageDate DESC
        """
    )
    /**
     * LEFT JOIN keeps chats that have no messages; they get a fixed epoch date and 0 unread.
     * Unread counts only DELIVERED messages whose seenAt is null.
     */
    fun observeChatsByTypes(types: List<Chat.Type>): Flow<List<ChatWithLastMessage>>
}
