/*
 * Maps the incoming video-comment layout onto VideoViewHolder and SenderChatHolder. No formatter
 * is passed in, so the time follows MessageTimeChatHolder.formatter.
 */
package com.ixmero.chat.screen.chat.adapter.holders.video

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemCommentsIncomingVideoMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

/** A video comment of another member, with its sender. */
internal class CommentIncomeVideoViewHolder(viewBinding: ListItemCommentsIncomingVideoMessageBinding) :
    VideoViewHolder(viewBinding.root), SenderChatHolder {
    override val bubble: ViewGroup = viewBinding.contentLayout
    /**
     * This is the target of the thumbnail request in VideoViewHolder.bind.
     */
    override val thumbnail: ImageView = viewBinding.videoThumbnail
    override val replyView: ReplyView = viewBinding.replyView
    override val messageTime: TextView = viewBinding.timeText
    /**
     * bindSender fills this with the member's name or accountUuid, and only when bindMessage
     * receives a non-null chat.
     */
    override val senderName: TextView = viewBinding.senderText
    override val avatar: ImageView = viewBinding.avatarImage
}
