/*
 * Pairs a chat member with their history entry for one status row.
 */
package com.ixmero.chat.screen.info.adapter

import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.data.entity.chat.message.MessageHistory

data class MessageInfoAdapterItem(
    val chatMember: ChatMember,
    val messageHistory: MessageHistory
)
