package com.ixmero.chat.screen.chat.adapter.holders.audio

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.utils.contentresolver.UriHelper

/**
 * Base of the audio rows: a play mark and the recording's size (the stored asset carries no length);
 * a tap plays it (from the device when it is there).
 */
internal abstract class AudioViewHolder(view: View) : CommonMessageViewHolder(view) {

    abstract override val bubble: ViewGroup
    abstract val sizeText: TextView

    /** The adapter calls it after [bindMessage]. */
    fun bind(chatMessage: ChatMessage, uriHelper: UriHelper, onChatMessageClick: (ChatMessageClickData) -> Unit) {
        sizeText.text = chatMessage.fileSize
        val uri = uriHelper.getUriFromPath(chatMessage.localOriginalPath)
        bubble.setIntervalClickListener { onChatMessageClick(ChatMessageClickData.Media(chatMessage, chatMessage.publicId, uri)) }
        bubble.setOnLongClickListener {
            onChatMessageClick(ChatMessageClickData.LongTap(chatMessage))
            true
        }
    }
}
