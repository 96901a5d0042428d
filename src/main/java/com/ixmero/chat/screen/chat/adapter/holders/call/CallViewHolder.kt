package com.ixmero.chat.screen.chat.adapter.holders.call

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.data.entity.call.Call
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper

/**
 * A call made in the conversation (the call of the message's expanded meta): incoming, outgoing or
 * missed, with its length once it has finished, else where it stands.
 */
abstract class CallViewHolder(view: View) : CommonMessageViewHolder(view) {

    abstract val callTitle: TextView
    abstract val callDuration: TextView

    /** A tap on the row (a ringing call is answered from it) and a long tap reach the conversation. */
    override val messageView: View get() = itemView

    override fun bindMessage(
        chatMessage: ChatMessage,
        chat: Chat?,
        uriHelper: UriHelper,
        onChatMessageClick: (ChatMessage) -> Unit,
        onLongTap: (ChatMessage) -> Unit,
    ) {
        super.bindMessage(chatMessage, chat, uriHelper, onChatMessageClick, onLongTap)
        val call = chatMessage.expandedMeta?.call ?: run {
            callTitle.text = null
            callDuration.text = null
            return
        }
        val missed = chatMessage.isIncomingCallEnded() && (call.state == Call.State.CANCELLED || call.state == Call.State.FAILED)
        callTitle.setText(
            when {
                chatMessage.isOutgoingCall() -> R.string.chatrows_call_outgoing
                missed -> R.string.chatrows_call_missed
                else -> R.string.chatrows_call_incoming
            },
        )
        callDuration.text = when (call.state) {
            Call.State.FINISHED -> DateUtils.formatElapsedTime(call.duration ?: 0)
            Call.State.CALLING -> itemView.context.getString(R.string.chatrows_call_calling)
            Call.State.ACTIVE -> itemView.context.getString(R.string.chatrows_call_active)
            Call.State.CANCELLED -> itemView.context.getString(R.string.chatrows_call_cancelled)
            Call.State.FAILED -> itemView.context.getString(R.string.chatrows_call_failed)
        }
    }
}
