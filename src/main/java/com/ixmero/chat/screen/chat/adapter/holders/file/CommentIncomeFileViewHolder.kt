package com.ixmero.chat.screen.chat.adapter.holders.file

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemCommentsIncomingFileMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

/**
 * File holder for comments. Unlike the chat holders, it has no saved-message flag, selection
 * checkbox or time formatter.
 */
class CommentIncomeFileViewHolder(private val viewBinding: ListItemCommentsIncomingFileMessageBinding) :
    FileViewHolder(viewBinding.root),
    SenderChatHolder,
    DownloadableChatHolder {
    /**
     * These are assigned only after the base constructor runs, so init code in FileViewHolder must
     * not read them.
     */
    override val progressBar: ProgressBar = viewBinding.pbUpDownLoading

    override val previewImage: ImageView = viewBinding.ivDownload

    override val downloadText: TextView = viewBinding.tvFileSize

    override val senderName: TextView = viewBinding.tvUserName

    override val timeView: TextView = viewBinding.tvMessageTime

    override val fileNameView: TextView = viewBinding.tvFilename

    override val bubble: ViewGroup = viewBinding.clBubble

    override val contentView: View = viewBinding.vRipple

    override val avatar: ImageView = viewBinding.ivMessageUserAvatar

    override val replyView: ReplyView = viewBinding.replyView
}
