/*
 * Sender holder contract: avatar and name views plus binding calls; binding the sender and the
 * avatar takes a Context along with the Chat.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.ixmero.data.entity.chat.Chat

interface SenderChatHolder : ChatHolder {

    fun bindSender(chat: Chat, context: Context)

    fun bindSenderAvatar(chat: Chat, context: Context)

    val avatar: ImageView

    val senderName: TextView

    fun bindChat(chat: Chat)

}
