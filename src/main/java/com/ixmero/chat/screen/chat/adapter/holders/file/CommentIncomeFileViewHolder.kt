/*
 * Maps the comment-thread incoming file layout onto the roles read by the file holder base and by
 * the sender and download interfaces. Unlike the chat holders, it takes only the binding,
 * implements no saved-flag role, and overrides no checkbox, click area or time formatter.
 */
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

internal class CommentIncomeFileViewHolder(private val viewBinding: ListItemCommentsIncomingFileMessageBinding) :
    FileViewHolder(viewBinding.root),
    SenderChatHolder,
    DownloadableChatHolder {
    override val progressBar: ProgressBar = viewBinding.progressBar

    override val previewImage: ImageView = viewBinding.fileIcon

    override val downloadText: TextView = viewBinding.sizeText

    override val senderName: TextView = viewBinding.senderText

    override val messageTime: TextView = viewBinding.timeText

    override val fileNameView: TextView = viewBinding.titleText

    override val bubble: ViewGroup = viewBinding.contentLayout

    override val contentView: View = viewBinding.separatorView

    override val avatar: ImageView = viewBinding.avatarImage

    override val replyView: ReplyView = viewBinding.replyView
}
