/*
 * Forwards each suspend call unchanged to MessageMetaDao, so callers depend only on the
 * MessageMetaProvider interface; one instance is shared within its injection scope.
 */
package com.ixmero.db.chat.meta

import com.ixmero.data.db.chat.meta.MessageMetaProvider
import com.ixmero.data.entity.chat.message.MessageMeta
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessageMetaProviderImpl @Inject constructor(
    private val messageMetaDao: MessageMetaDao
) : MessageMetaProvider {
    override suspend fun insertAll(metas: List<MessageMeta>) = messageMetaDao.insertAll(metas)

    /**
     * Yields null whenever the DAO finds no meta for this message uuid.
     */
    override suspend fun findByMessageUuid(messageUuid: String): MessageMeta? =
        messageMetaDao.findByMessageUuid(messageUuid)

    override suspend fun deleteAll() = messageMetaDao.deleteAll()
}
