/*
 * Binds the incoming document layout used in the comments list to the view slots of
 * DocumentViewHolder and the sender and downloadable interfaces. It takes only the binding. With
 * no saved-message data, no time formatter and no saved-flag interface, it defines no saved-flag,
 * checkbox or click-area slots. Each override reads its view from the kept binding on every
 * access.
 */
package com.ixmero.chat.screen.chat.adapter.holders.document

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemCommentsIncomingDocumentMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

class CommentIncomeDocumentViewHolder(
    viewBinding: ListItemCommentsIncomingDocumentMessageBinding
) : DocumentViewHolder(viewBinding.root),
    SenderChatHolder,
    DownloadableChatHolder {

    val binding: ListItemCommentsIncomingDocumentMessageBinding = viewBinding
    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val previewImage: ImageView
        get() = binding.documentIcon
    override val downloadText: TextView
        get() = binding.sizeText
    /**
     * Both imageView and contentView return thumbnailImage, so they refer to the same view.
     */
    override val imageView: ImageView
        get() = binding.thumbnailImage

    override val fileNameView: TextView
        get() = binding.titleText

    override val messageTime: TextView
        get() = binding.timeText

    override val senderName: TextView
        get() = binding.senderText

    override val contentView: View
        get() = binding.thumbnailImage
    override val avatar: ImageView
        get() = binding.avatarImage

    override val bubble: ViewGroup
        get() = binding.contentLayout

    override val replyView: ReplyView
        get() = binding.replyView
}
