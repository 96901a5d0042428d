package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.chat.message.MessageForChat

internal suspend fun ChatPresenter.setSendingStatus(chat: MessageForChat) {
    // A message being sent has no status yet; sent and not-sent messages carry theirs.
    messageForChatProvider.updateMessage(chat.copy(status = null))
}
