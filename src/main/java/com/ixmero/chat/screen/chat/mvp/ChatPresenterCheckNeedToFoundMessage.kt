/*
 * Runs a message search and then reloads the chat around the result. The search result arrives in
 * a callback, so the follow-up work is launched in the presenter's scope. No match means a plain
 * reload of the current chat. A match means a targeted load that includes the found message.
 */
package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.chat.message.MessageForChat
import kotlinx.coroutines.launch

suspend fun ChatPresenter.checkNeedToFoundMessage(searchQuery: String) {
        paginationInteractor.loadAround(
            searchQuery,
            ChatPresenter.PAGE_SIZE
        ) { nextMessage: MessageForChat? ->
            presenterScope.launch {
                // No match: reload the current chat the usual way; requireNotNull throws if no
                // chat is set.
                if (nextMessage == null) {
                    this@checkNeedToFoundMessage.loadMessages(requireNotNull(this@checkNeedToFoundMessage.currentChat))
                } else {
                    val position = messageForChatProvider.findPosition(
                        conversationParams.chatUuid,
                        nextMessage.uuid
                    )
                    // The page size is computed from the found message's stored position in this
                    // chat.
                    val pageSize = invokeCalculatePageSize(position)
                    invokeLoadMessages(requireNotNull(currentChat), pageSize, nextMessage, true)
                }
            }
        }

    }
