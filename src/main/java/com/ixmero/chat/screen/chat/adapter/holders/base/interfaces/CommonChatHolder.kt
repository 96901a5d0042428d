/*
 * Joins the message, bubble and time holder contracts and adds the content and reply views.
 * bindMessage takes a chat that may be null, a UriHelper and separate callbacks for tap and long
 * tap.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.view.View
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.components.chat.ReplyView
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper

/**
 * Content, taps and long taps bind in one call (the conversation's CommonMessageViewHolder form).
 */
interface CommonChatHolder : ChatHolder, BubbleChatHolder, MessageTimeChatHolder {

    fun bindMessage(
        chatMessage: ChatMessage,
        chat: Chat?,
        uriHelper: UriHelper,
        onChatMessageClick: (ChatMessage) -> Unit,
        onLongTap: (ChatMessage) -> Unit,
    )

    val contentView: View
    val replyView: ReplyView

}
