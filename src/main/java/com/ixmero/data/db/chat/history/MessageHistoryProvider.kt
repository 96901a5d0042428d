/*
 * Declares suspending batch insertion of MessageHistory rows and their deletion by message uuids.
 */
package com.ixmero.data.db.chat.history

import com.ixmero.data.entity.chat.message.MessageHistory

interface MessageHistoryProvider {
    suspend fun insertMessageHistory(history: List<MessageHistory>)

    suspend fun deleteMessageHistoryByUuids(messageUuids: List<String>)
}
