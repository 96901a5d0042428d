/*
 * Shared base for system-message rows: subclasses supply only the TextView for the body, and
 * bindMessage fills it after the common bind in CommonMessageViewHolder. A valid action request of
 * type CALLS gets a formatted string built from its description, and every other message shows its
 * raw body.
 */
package com.ixmero.chat.screen.chat.adapter.holders.system

import android.view.View
import android.widget.TextView
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.MessageTimeChatHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.utils.extensions.getString
import com.ixmero.data.entity.action_request.ActionRequest
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper

abstract class SystemMessageViewHolder(
        view: View
) : CommonMessageViewHolder(view),
        MessageTimeChatHolder,
        ChatHolder {

    /**
     * Supplied by each concrete holder from its own view binding.
     */
    abstract val messageText: TextView

    override fun bindMessage(
            chatMessage: ChatMessage,
            chat: Chat?,
            uriHelper: UriHelper,
            onChatMessageClick: (ChatMessage) -> Unit,
            onLongTap: (ChatMessage) -> Unit
    ) {
        // The common bind runs first, and messageText is then assigned on both branches, so a
        // recycled row never keeps the previous message's text.
        super.bindMessage(chatMessage, chat, uriHelper, onChatMessageClick, onLongTap)
        // Call requests are shown with their description in a formatted text
        if (chatMessage.expandedMeta?.actionRequest?.isValid == true &&
                chatMessage.expandedMeta.actionRequest?.request?.type == ActionRequest.Type.CALLS) {
            // A missing description becomes an empty string, so the formatted call text is still
            // set.
            val description = chatMessage.expandedMeta.actionRequest?.description ?: ""
            messageText.text = getString(R.string.action_request_calls_text, description)
        } else {
            messageText.text = chatMessage.body
        }
    }
}
