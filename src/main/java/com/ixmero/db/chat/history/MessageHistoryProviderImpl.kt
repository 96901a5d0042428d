/*
 * Implements MessageHistoryProvider by passing each call straight to MessageHistoryDao, so Room's
 * insert and delete rules apply unchanged; it adds no checks, mapping or threading of its own.
 */
package com.ixmero.db.chat.history

import com.ixmero.data.db.chat.history.MessageHistoryProvider
import javax.inject.Inject
import com.ixmero.data.entity.chat.message.MessageHistory

class MessageHistoryProviderImpl @Inject constructor(private val messageHistoryDao: MessageHistoryDao) :
    MessageHistoryProvider {

    override suspend fun insertMessageHistory(history: List<MessageHistory>) {
        messageHistoryDao.insertHistory(history)
    }

    override suspend fun deleteMessageHistoryByUuids(messageUuids: List<String>) {
        messageHistoryDao.deleteByUuids(messageUuids)
    }
}
