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
    override val progressBar: ProgressBar
        get() = binding.pbUpDownLoading
    override val previewImage: ImageView
        get() = binding.ivDownload
    override val downloadText: TextView
        get() = binding.tvFileSize
    override val imageView: ImageView
        get() = binding.ivImage
    override val fileNameView: TextView
        get() = binding.tvFilename
    override val timeView: TextView
        get() = binding.inSeenStatus.tvMessageTime
    override val statusBinding: InListItemSeenStatusBinding
        get() = binding.inSeenStatus
    override val senderName: TextView
        get() = binding.tvUserName
    override val contentView: View
        get() = binding.ivImage
    override val statusIcon: ImageView
        get() = binding.ivResend
    override val avatar: ImageView
        get() = binding.ivMessageUserAvatar
    override val errorContainer: LinearLayout
        get() = binding.llNotSent
    override val replyView: ReplyView
        get() = binding.replyView
    override val bubble: ViewGroup
        get() = binding.clBubble
}
