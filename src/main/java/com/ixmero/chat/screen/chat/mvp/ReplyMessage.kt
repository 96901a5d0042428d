package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.chat.message.MessageWithRelations

internal suspend fun ChatPresenter.replyMessage(messageUuid: String): MessageWithRelations {
    // Returns the replied-to message with relations; provider failures propagate to the caller.
    return messageForChatProvider.getMessageWithRelations(messageUuid, false)
}
