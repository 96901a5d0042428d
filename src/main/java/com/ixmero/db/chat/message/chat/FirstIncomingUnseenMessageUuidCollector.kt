/*
 * Turns each emitted message list of one chat into the first message that is neither locally seen
 * nor filtered out, or into null when none qualifies. The locally seen UUIDs are read once for
 * each emitted list. Object messages have their metadata fetched one at a time while firstOrNull
 * walks the list in order, and the walk stops at the first match.
 * FirstIncomingUnseenMessageUuidFlow wraps its source with this collector.
 */
package com.ixmero.db.chat.message.chat

import com.ixmero.data.entity.action_request.ActionRequest
import com.ixmero.data.entity.call.Call
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageMetaObjectType
import com.ixmero.data.entity.chat.message.MessageType
import kotlinx.coroutines.flow.FlowCollector

internal class FirstIncomingUnseenMessageUuidCollector(
    private val collector: FlowCollector<MessageForChat?>,
    private val provider: MessageForChatProviderImpl,
    private val chatUuid: String,
) : FlowCollector<List<MessageForChat>> {
    override suspend fun emit(value: List<MessageForChat>) {
        val locallySeenUuids = provider.locallySeenProvider.getLocallySeenUuids(chatUuid)
        val unseenMessage = value.firstOrNull { message ->
            val isObjectPlaceholder = message.type == MessageType.OBJECT
            // Object messages are skipped unless they are call requests or cancelled calls
            (if (isObjectPlaceholder) {
                val messageWithRelations = provider.getMessageWithMeta(message.uuid, true)
                // A missing message or meta falls to else and stays a candidate. A missing request
                // or call compares as not equal to the tested value, so that message is skipped.
                when (messageWithRelations?.meta?.objectType) {
                    MessageMetaObjectType.ACTION_REQUEST -> {
                        messageWithRelations
                            ?.expandedMeta
                            ?.actionRequest
                            ?.request
                            ?.type != ActionRequest.Type.CALLS
                    }

                    MessageMetaObjectType.CALL -> {
                        messageWithRelations?.expandedMeta?.call
                            ?.state != Call.State.CANCELLED
                    }

                    else -> false
                }
            } else {
                // Non-object messages, and object types other than action request and call, pass
                // the filter and are dropped only if locally seen.
                false
            }).not() && locallySeenUuids.contains(message.uuid).not()
        }
        // An empty list, or one where every message is filtered out, emits null. For example,
        // [seen text, cancelled call, text] emits the cancelled call.
        collector.emit(unseenMessage)
    }
}
