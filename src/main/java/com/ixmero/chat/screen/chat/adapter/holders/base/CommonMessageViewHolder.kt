package com.ixmero.chat.screen.chat.adapter.holders.base

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.MessageTimeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.components.chat.ReplyView
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper
import org.threeten.bp.format.DateTimeFormatter

/**
 * Base of the conversation's message rows: the bubble, send time, the replied-to message and the
 * tap / long-tap of the message. Sender rows (SenderChatHolder) also get the sender's name.
 */
abstract class CommonMessageViewHolder(view: View) : RecyclerView.ViewHolder(view), ChatHolder {

    final override var chatMessage: ChatMessage? = null
        private set

    abstract val messageTime: TextView

    /** Rows without their own formatter use the shared time format. */
    open val messageTimeFormatter: DateTimeFormatter
        get() = MessageTimeChatHolder.formatter

    /** The time view of MessageTimeChatHolder rows. */
    open val timeView: TextView
        get() = messageTime

    // Parts that only bubble rows have (system rows have none of them).
    open val bubble: ViewGroup? get() = null
    open val routingImage: ImageView? get() = null
    open val replyView: ReplyView? get() = null
    open val messageView: View? get() = null

    open fun bindMessage(
        chatMessage: ChatMessage,
        chat: Chat?,
        uriHelper: UriHelper,
        onChatMessageClick: (ChatMessage) -> Unit,
        onLongTap: (ChatMessage) -> Unit,
    ) {
        this.chatMessage = chatMessage
        messageTime.text = chatMessage.createdDate?.format(messageTimeFormatter).orEmpty()
        replyView?.setReply(chatMessage.replyMessage?.toChatReply())
        messageView?.setOnClickListener { onChatMessageClick(chatMessage) }
        messageView?.setOnLongClickListener {
            onLongTap(chatMessage)
            true
        }
        if (chat != null && this is SenderChatHolder) bindChat(chat)
    }

    /** A tap on the quote of a reply reports the quoted message. */
    fun bindReply(chatMessage: ChatMessage, onChatMessageClick: (ChatMessageClickData) -> Unit) {
        chatMessage.replyMessage?.let { reply -> replyView?.setOnClickListener { onChatMessageClick(ChatMessageClickData.Reply(reply)) } }
    }

    open fun bindChat(chat: Chat) {
        if (this is SenderChatHolder) bindSender(chat, itemView.context)
    }

    /** The sender's name, or the chat's member id when the member is not known. */
    open fun bindSender(chat: Chat, context: Context) {
        val holder = this as? SenderChatHolder ?: return
        val member = chatMessage?.chatMember
        holder.senderName.text = member?.name ?: member?.accountUuid.orEmpty()
    }

    open fun bindSenderAvatar(chat: Chat, context: Context) {
        (this as? SenderChatHolder)?.avatar?.contentDescription = chatMessage?.chatMember?.name
    }

    open fun setBubbleColor(color: Int) {
        bubble?.backgroundTintList = ColorStateList.valueOf(color)
    }

    open fun setReplyBackgroundColor(color: Int, replyView: ReplyView) {
        replyView.backgroundTintList = ColorStateList.valueOf(color)
    }
}
