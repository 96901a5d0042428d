/*
 * Adds the message body to the common row binding. Subclasses supply messageText, and bindMessage
 * fills it before handing the time, reply and listeners to CommonMessageViewHolder.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base

import android.view.View
import android.widget.TextView
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper

/** A message row whose content is the message text. */
abstract class TextViewHolder(view: View) : CommonMessageViewHolder(view) {

    abstract val messageText: TextView

    override fun bindMessage(
        chatMessage: ChatMessage,
        chat: Chat?,
        uriHelper: UriHelper,
        onChatMessageClick: (ChatMessage) -> Unit,
        onLongTap: (ChatMessage) -> Unit,
    ) {
        // A null body becomes an empty string, so the view is overwritten on every bind and a
        // recycled row does not keep the previous message's text.
        messageText.text = chatMessage.body.orEmpty()
        super.bindMessage(chatMessage, chat, uriHelper, onChatMessageClick, onLongTap)
    }
}
