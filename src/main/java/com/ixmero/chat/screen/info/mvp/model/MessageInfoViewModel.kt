package com.ixmero.chat.screen.info.mvp.model

import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.chat.screen.info.adapter.MessageInfoAdapterItem
import com.ixmero.data.entity.chat.Chat

/**
 * What message info shows: the message as the conversation draws it, and one row per member status.
 * The scroll is adjusted only on the first render ([withAnimation]).
 */
data class MessageInfoViewModel(
    val chat: Chat,
    val chatMessage: ChatMessage,
    val items: List<MessageInfoAdapterItem>,
    val withAnimation: Boolean,
) {
    val isChat: Boolean get() = chat.type == Chat.Type.CHAT
    val message: ChatMessage get() = chatMessage
    val memberMessageStatues: List<MessageInfoAdapterItem> get() = items
    val shouldAdjustScroll: Boolean get() = withAnimation
}
