/*
 * Declares suspend operations to bulk-insert message meta rows, find one by its message uuid, or
 * clear them all.
 */
package com.ixmero.data.db.chat.meta

import com.ixmero.data.entity.chat.message.MessageMeta

interface MessageMetaProvider {
    suspend fun insertAll(metas: List<MessageMeta>)

    suspend fun findByMessageUuid(messageUuid: String): MessageMeta?

    suspend fun deleteAll()
}
