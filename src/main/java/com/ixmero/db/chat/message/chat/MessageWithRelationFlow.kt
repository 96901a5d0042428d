/*
 * Wraps a message flow so each collector receives messages with expanded metadata. The output type
 * is nullable because the inner collector forwards a null expansion unchanged.
 */
package com.ixmero.db.chat.message.chat

import com.ixmero.data.entity.chat.message.MessageWithRelations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessageWithRelationFlow(
    private val source: Flow<MessageWithRelations>,
    private val provider: MessageForChatProviderImpl,
) : Flow<MessageWithRelations?> {
    override suspend fun collect(collector: FlowCollector<MessageWithRelations?>) {
        source.collect(
            MessageWithRelationCollector(
                collector = collector,
                provider = provider,
            )
        )
    }
}
