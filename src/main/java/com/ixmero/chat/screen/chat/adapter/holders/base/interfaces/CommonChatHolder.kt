package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.view.View
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.components.chat.ReplyView

/**
 * Content and click handling bind in separate calls; clicks are reported as ChatMessageClickData.
 */
interface CommonChatHolder : ChatHolder, BubbleChatHolder, MessageTimeChatHolder {

    fun bindMessage(chatMessage: ChatMessage)

    fun bindMessageClick(chatMessage: ChatMessage, onChatMessageClick: (ChatMessageClickData) -> Unit)

    val contentView: View
    val replyView: ReplyView

}
