package com.ixmero.db.chat.history

import com.ixmero.data.db.chat.history.MessageHistoryProvider
import java.util.UUID

class MessageHistoryProviderImpl(private val messageHistoryDao: MessageHistoryDao) :
    MessageHistoryProvider {

    override suspend fun insertMessageHistory(history: List<MessageHistoryDb>) {
        messageHistoryDao.insertHistory(history)
    }

    /**
     * Forwards to a blocking DAO call, so the delete runs on whichever dispatcher the caller is
     * using.
     */
    override suspend fun deleteMessageHistoryByUuids(messageUuids: List<UUID>) {
        messageHistoryDao.deleteByUuids(messageUuids)
    }
}
