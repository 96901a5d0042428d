/*
 * Shared bind for the video rows: run after bindMessage, it loads the thumbnail and wires the
 * bubble so that both a tap and a long tap reach the conversation as ChatMessageClickData.
 */
package com.ixmero.chat.screen.chat.adapter.holders.video

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.utils.contentresolver.UriHelper

/** Base of the video rows: the video's picture under a play mark; a tap plays it (from the device when it is there). */
internal abstract class VideoViewHolder(view: View) : CommonMessageViewHolder(view) {

    abstract override val bubble: ViewGroup
    abstract val thumbnail: ImageView

    /** The adapter calls it after [bindMessage]. */
    fun bind(chatMessage: ChatMessage, uriHelper: UriHelper, onChatMessageClick: (ChatMessageClickData) -> Unit) {
        // The same uri serves as the thumbnail source and goes into the Media click, so a tap
        // carries the local file whenever one resolves.
        val uri = uriHelper.getUriFromPath(chatMessage.localOriginalPath)
        // A local uri wins over the publicId. Loading into the same view replaces any request a
        // recycled row still had running.
        Glide.with(thumbnail)
            .load(uri ?: chatMessage.publicId?.let { PublicId(it) })
            .apply(RequestOptions().centerCrop().placeholder(R.drawable.s))
            .into(thumbnail)
        bubble.setIntervalClickListener { onChatMessageClick(ChatMessageClickData.Media(chatMessage, chatMessage.publicId, uri)) }
        bubble.setOnLongClickListener {
            // Returning true consumes the long press, so no tap fires after it.
            onChatMessageClick(ChatMessageClickData.LongTap(chatMessage))
            true
        }
    }
}
