/*
 * Saves a copy of the message, marked NOT_SEND, through the message provider.
 */
package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageStatus

internal suspend fun ChatPresenter.setNotSendStatus(chat: MessageForChat) {
    messageForChatProvider.updateMessage(chat.copy(status = MessageStatus.NOT_SEND))
}
