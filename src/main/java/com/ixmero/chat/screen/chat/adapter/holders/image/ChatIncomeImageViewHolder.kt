package com.ixmero.chat.screen.chat.adapter.holders.image

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemIncomingImageMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

/**
 * Incoming chat image. savedMessageData may be null. The formatter is passed in so holders can
 * share one instance.
 */
internal class ChatIncomeImageViewHolder(
    private val viewBinding: ListItemIncomingImageMessageBinding,
    override val savedMessageData: SavedMessageData?,
    private val messageTimeFormatter: DateTimeFormatter
) : ImageViewHolder(viewBinding.root), SenderChatHolder, SavedMessageFlagChatHolder {

    override val imageView: ImageView
        get() = viewBinding.ivImage

    override val savedFlagView: ImageView
        get() = viewBinding.ivBookmark

    /**
     * This is a separate view from progressBar below. The two bars must not be swapped.
     */
    override val downloadingProgress: ProgressBar
        get() = viewBinding.pbDownloading

    override val senderName: TextView
        get() = viewBinding.tvUserName

    override val savedIcon: ImageView
        get() = viewBinding.routingImage

    override val timeView: TextView
        get() = viewBinding.tvMessageTime

    /**
     * The click area is its own view, next to savedIcon (routingImage).
     */
    override val clickArea: View
        get() = viewBinding.rotingClickSpace

    override val bubble: ViewGroup
        get() = viewBinding.clBubble

    /**
     * The content view is the same ImageView as imageView.
     */
    override val contentView: View
        get() = viewBinding.ivImage

    override val avatar: ImageView
        get() = viewBinding.ivMessageUserAvatar

    override val progressBar: ProgressBar
        get() = viewBinding.pbUpDownLoading

    override val checkBox: CheckBox
        get() = viewBinding.selectedCheckBox

    override val replyView: ReplyView
        get() = viewBinding.replyView

    /**
     * A DateTimeFormatter is immutable, so sharing one across all bound holders is fine.
     */
    override val timeFormatter: DateTimeFormatter
        get() = messageTimeFormatter
}
