/*
 * Changes the presenter's shared unseenMessage field in place.
 */
package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.chat.message.MessageForChat

// Keeps the earliest unseen message, replacing the default placeholder
internal suspend fun ChatPresenter.subscribeOnFirstUnseenMessage(message: MessageForChat?) {
    val isMessageOlderThanCurrent =
        if (unseenMessage?.createdAt != null && message?.createdAt != null) {
            // If the current message was created later than the new one, the new one is earlier;
            // for example, 200 against 150 gives true.
            requireNotNull(unseenMessage?.createdAt) > requireNotNull(message.createdAt)
        } else {
            false
        }

    // The placeholder is always replaced, even by null.
    if (unseenMessage?.uuid == "DEFAULT_UNSEEN_MESSAGE_UUID"
        || isMessageOlderThanCurrent
    ) {
        unseenMessage = message
    }
}
