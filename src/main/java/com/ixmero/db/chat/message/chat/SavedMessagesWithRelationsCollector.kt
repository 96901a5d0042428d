/*
 * Expands metadata for every message of each emitted list and passes the list on. A message is
 * dropped when expandMeta returns null, so the output can be shorter than the input.
 */
package com.ixmero.db.chat.message.chat

import com.ixmero.data.entity.chat.message.MessageWithRelations
import kotlinx.coroutines.flow.FlowCollector

internal class SavedMessagesWithRelationsCollector(
    private val collector: FlowCollector<List<MessageWithRelations>>,
    private val provider: MessageForChatProviderImpl,
) : FlowCollector<List<MessageWithRelations>> {
    override suspend fun emit(value: List<MessageWithRelations>) {
        // This runs in the collecting context with no dispatcher switch.
        val messagesWithRelations = value.mapNotNull {
            provider.expandMeta(it)
        }
        collector.emit(messagesWithRelations)
    }
}
