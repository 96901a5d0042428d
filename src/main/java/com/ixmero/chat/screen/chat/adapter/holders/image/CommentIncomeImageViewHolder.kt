/*
 * Maps an incoming image row in a comment thread onto ImageViewHolder's slots and the sender
 * interface. Unlike the chat image holders, it takes only the binding, with no saved-message data
 * or time formatter. It also overrides none of the checkbox, saved-flag or click-area views.
 */
package com.ixmero.chat.screen.chat.adapter.holders.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemCommentsIncomingImageMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

internal class CommentIncomeImageViewHolder(
    private val viewBinding: ListItemCommentsIncomingImageMessageBinding
) : ImageViewHolder(viewBinding.root), SenderChatHolder {

    override val avatar: ImageView
        get() = viewBinding.avatarImage

    override val messageTime: TextView
        get() = viewBinding.timeText

    override val downloadingProgress: ProgressBar
        get() = viewBinding.downloadProgress

    override val imageView: ImageView
        get() = viewBinding.imageView

    override val progressBar: ProgressBar
        get() = viewBinding.uploadProgress

    override val senderName: TextView
        get() = viewBinding.senderText

    override val bubble: ViewGroup
        get() = viewBinding.contentLayout

    /**
     * This is the same view as imageView, so content and image work land on one widget.
     */
    override val contentView: View
        get() = viewBinding.imageView

    override val replyView: ReplyView
        get() = viewBinding.replyView
}
