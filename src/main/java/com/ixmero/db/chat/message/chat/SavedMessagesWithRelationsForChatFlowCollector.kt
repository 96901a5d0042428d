package com.ixmero.db.chat.message.chat

import com.ixmero.data.entity.chat.message.MessageWithRelations
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted list through the provider and drops entries it returns null for.
internal class SavedMessagesWithRelationsForChatFlowCollector(
    private val collector: FlowCollector<List<MessageWithRelations>>,
    private val impl: MessageForChatProviderImpl,
) : FlowCollector<List<MessageWithRelations>> {
    /**
     * Output may be shorter than the input, and an empty list is still forwarded downstream rather
     * than skipped.
     */
    override suspend fun emit(value: List<MessageWithRelations>) {
        val expanded = value.mapNotNull { impl.expandMeta(it) }
        collector.emit(expanded)
    }
}
