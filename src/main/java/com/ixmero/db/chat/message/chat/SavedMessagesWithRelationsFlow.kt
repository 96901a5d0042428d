/*
 * Exposes a list flow with metadata expanded. Each collect call routes source emissions through a
 * new SavedMessagesWithRelationsCollector, and lists can shrink because null expansions are
 * dropped.
 */
package com.ixmero.db.chat.message.chat

import com.ixmero.data.entity.chat.message.MessageWithRelations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SavedMessagesWithRelationsFlow(
    private val source: Flow<List<MessageWithRelations>>,
    private val provider: MessageForChatProviderImpl,
) : Flow<List<MessageWithRelations>> {
    override suspend fun collect(collector: FlowCollector<List<MessageWithRelations>>) {
        source.collect(
            SavedMessagesWithRelationsCollector(
                collector = collector,
                provider = provider,
            )
        )
    }
}
