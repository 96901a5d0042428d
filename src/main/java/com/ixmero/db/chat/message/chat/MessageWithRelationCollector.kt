/*
 * Passes each source message through provider.expandMeta on backgroundDispatcher() and then emits
 * the result on the caller's context. withContext suspends until expansion finishes, which keeps
 * emissions in source order.
 */
package com.ixmero.db.chat.message.chat

import com.ixmero.data.entity.chat.message.MessageWithRelations
import com.ixmero.data.utils.backgroundDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class MessageWithRelationCollector(
    private val collector: FlowCollector<MessageWithRelations?>,
    private val provider: MessageForChatProviderImpl,
) : FlowCollector<MessageWithRelations> {
    override suspend fun emit(value: MessageWithRelations) {
        val messageWithRelations = withContext(backgroundDispatcher()) {
            provider.expandMeta(value)
        }
        // A null result from expandMeta is forwarded as is.
        collector.emit(messageWithRelations)
    }
}
