/*
 * Wraps a flow of message lists so that each collection routes every emitted list through a new
 * collector, which expands each entry with impl and drops entries that come back null.
 */
package com.ixmero.db.chat.message.chat

import com.ixmero.data.entity.chat.message.MessageWithRelations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SavedMessagesWithRelationsForChatFlow(
    private val flow: Flow<List<MessageWithRelations>>,
    private val impl: MessageForChatProviderImpl,
) : Flow<List<MessageWithRelations>> {
    override suspend fun collect(collector: FlowCollector<List<MessageWithRelations>>) {
        flow.collect(SavedMessagesWithRelationsForChatFlowCollector(collector, impl))
    }
}
