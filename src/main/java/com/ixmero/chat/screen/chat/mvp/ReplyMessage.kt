package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.chat.message.MessageWithRelations

internal suspend fun ChatPresenter.replyMessage(messageUuid: String): MessageWithRelations? {
    // Returns the replied-to message with relations (null when it is not stored); provider failures propagate to the caller.
    return messageForChatProvider.getMessageWithMeta(messageUuid, false)
}
