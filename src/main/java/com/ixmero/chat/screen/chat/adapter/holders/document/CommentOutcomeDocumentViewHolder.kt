/*
 * Binds the outgoing document layout used in the comments list to the view slots of
 * DocumentViewHolder and the outcome, sender, downloadable and reply-background interfaces. Unlike
 * the chat outgoing holder, it also fills the sender-name and avatar slots. It takes no
 * saved-message data or time formatter and defines no checkbox or click area. Each override is a
 * getter over the kept binding.
 */
package com.ixmero.chat.screen.chat.adapter.holders.document

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingDocumentMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorReplyBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

class CommentOutcomeDocumentViewHolder(
    viewBinding: ListItemCommentsOutcomingDocumentMessageBinding
) : DocumentViewHolder(viewBinding.root),
    OutcomeChatHolder,
    SenderChatHolder,
    DownloadableChatHolder,
    ColorReplyBackgroundHolder {

    val binding: ListItemCommentsOutcomingDocumentMessageBinding = viewBinding
    /**
     * In this layout the progress slot is filled by uploadProgress.
     */
    override val progressBar: ProgressBar
        get() = binding.uploadProgress
    override val previewImage: ImageView
        get() = binding.iconImage
    override val downloadText: TextView
        get() = binding.infoText
    /**
     * Both imageView and contentView return previewImage, while the previewImage slot itself reads
     * iconImage.
     */
    override val imageView: ImageView
        get() = binding.previewImage
    override val fileNameView: TextView
        get() = binding.titleText
    /**
     * This is taken from the included seen-status binding, so it is the same tvMessageTime reached
     * through statusBinding.
     */
    override val messageTime: TextView
        get() = binding.seenStatus.tvMessageTime
    override val statusBinding: InListItemSeenStatusBinding
        get() = binding.seenStatus
    /**
     * Here the sender-name slot reads timeText, which is a separate view from messageTime.
     */
    override val senderName: TextView
        get() = binding.timeText
    override val contentView: View
        get() = binding.previewImage
    override val statusIcon: ImageView
        get() = binding.indicatorImage
    override val avatar: ImageView
        get() = binding.actionImage
    override val errorContainer: LinearLayout
        get() = binding.messageLayout
    override val replyView: ReplyView
        get() = binding.replyView
    override val bubble: ViewGroup
        get() = binding.contentLayout
}
