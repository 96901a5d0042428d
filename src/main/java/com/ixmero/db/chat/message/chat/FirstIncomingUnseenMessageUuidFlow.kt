/*
 * Adapts a flow of message lists into a flow of the chat's first unseen message. It routes every
 * source emission through a FirstIncomingUnseenMessageUuidCollector.
 */
package com.ixmero.db.chat.message.chat

import com.ixmero.data.entity.chat.message.MessageForChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstIncomingUnseenMessageUuidFlow(
    private val source: Flow<List<MessageForChat>>,
    private val provider: MessageForChatProviderImpl,
    private val chatUuid: String,
) : Flow<MessageForChat?> {
    /**
     * Each collect call starts its own source collection with a new collector, so subscribers
     * never share upstream state.
     */
    override suspend fun collect(collector: FlowCollector<MessageForChat?>) {
        source.collect(
            FirstIncomingUnseenMessageUuidCollector(
                collector = collector,
                provider = provider,
                chatUuid = chatUuid,
            )
        )
    }
}
