package com.ixmero.chat.screen.chat.adapter.holders.document

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemIncomingDocumentMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

class ChatIncomeDocumentViewHolder(
    viewBinding: ListItemIncomingDocumentMessageBinding,
    override val savedMessageData: SavedMessageData?,
    override val messageTimeFormatter: DateTimeFormatter
) : DocumentViewHolder(viewBinding.root),
    SenderChatHolder,
    DownloadableChatHolder,
    SavedMessageFlagChatHolder {

    val binding: ListItemIncomingDocumentMessageBinding = viewBinding
    override val progressBar: ProgressBar
        get() = binding.pbUpDownLoading
    override val previewImage: ImageView
        get() = binding.ivDownload
    override val downloadText: TextView
        get() = binding.tvFileSize
    override val imageView: ImageView
        get() = binding.ivImage
    override val savedFlagView: ImageView
        get() = binding.ivBookmark
    override val savedIcon: ImageView
        get() = binding.routingImage
    override val fileNameView: TextView
        get() = binding.tvFilename
    override val timeView: TextView
        get() = binding.tvMessageTime
    override val senderName: TextView
        get() = binding.tvUserName
    override val clickArea: View
        get() = binding.rotingClickSpace
    override val contentView: View
        get() = binding.ivImage
    override val avatar: ImageView
        get() = binding.ivMessageUserAvatar
    override val checkBox: CheckBox
        get() = binding.selectedCheckBox
    override val bubble: ViewGroup
        get() = binding.clBubble
    override val replyView: ReplyView
        get() = binding.replyView
}
