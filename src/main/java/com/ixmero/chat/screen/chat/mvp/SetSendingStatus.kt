package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.chat.message.MessageForChat

internal suspend fun ChatPresenter.setSendingStatus(chat: MessageForChat) {
    // No status is assigned here; the given message is passed on unchanged.
    messageForChatProvider.updateMessage(chat)
}
