package com.ixmero.chat.screen.chat.adapter.holders.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemCommentsIncomingImageMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

/**
 * Comment variant of the incoming image. It overrides no saved flag, checkbox or click area, and
 * only maps the shown views.
 */
internal class CommentIncomeImageViewHolder(
    private val viewBinding: ListItemCommentsIncomingImageMessageBinding
) : ImageViewHolder(viewBinding.root), SenderChatHolder {

    override val avatar: ImageView
        get() = viewBinding.ivMessageUserAvatar

    override val timeView: TextView
        get() = viewBinding.tvMessageTime

    override val downloadingProgress: ProgressBar
        get() = viewBinding.pbDownloading

    override val imageView: ImageView
        get() = viewBinding.ivImage

    override val progressBar: ProgressBar
        get() = viewBinding.pbUpDownLoading

    override val senderName: TextView
        get() = viewBinding.tvUserName

    override val bubble: ViewGroup
        get() = viewBinding.clBubble

    /**
     * The content view is the same ImageView as imageView.
     */
    override val contentView: View
        get() = viewBinding.ivImage

    override val replyView: ReplyView
        get() = viewBinding.replyView
}
