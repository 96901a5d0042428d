/*
 * Supplies the view lookups that ImageViewHolder and its holder interfaces read for a
 * comment-style outgoing image message, each property reading a view from the generated layout
 * binding on every access. The base class runs the image load, click handling and progress display
 * through these views.
 */
package com.ixmero.chat.screen.chat.adapter.holders.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingImageMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorReplyBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

internal class CommentOutcomeImageViewHolder(val binding: ListItemCommentsOutcomingImageMessageBinding):
        ImageViewHolder(binding.root),
        OutcomeChatHolder,
        SenderChatHolder,
        ColorReplyBackgroundHolder {

    override val bubble: ViewGroup get() = binding.contentLayout
    override val avatar: ImageView get() = binding.actionImage
    override val imageView: ImageView get() = binding.previewImage
    /**
     * contentView and imageView return the same preview view, so anything applied to either acts
     * on that one image.
     */
    override val contentView: View get() = binding.previewImage
    override val errorContainer: LinearLayout get() = binding.messageLayout
    override val replyView: ReplyView get() = binding.replyView
    override val statusIcon: ImageView get() = binding.indicatorImage
    override val statusBinding: InListItemSeenStatusBinding get() = binding.seenStatus
    /**
     * The sender name is backed by the view named timeText, while the message time is read from
     * the seen-status block.
     */
    override val senderName: TextView get() = binding.timeText
    override val messageTime: TextView get() = binding.seenStatus.tvMessageTime
    /**
     * Separate from progressBar below; the base bind shows this one only while an image loads from
     * a public id.
     */
    override val downloadingProgress: ProgressBar get() = binding.loadingProgress
    override val progressBar: ProgressBar
        get() = binding.uploadProgress
}
