/*
 * Maps an outgoing file row in a comment thread onto the view slots that FileViewHolder and its
 * holder interfaces read, such as the bubble, reply view, upload progress and seen status. Each
 * slot is a getter that reads the held binding on every access. The holder keeps no view
 * references of its own, and the inherited bind code decides what each view shows.
 */
package com.ixmero.chat.screen.chat.adapter.holders.file

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingFileMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorReplyBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

internal class CommentOutcomeFileViewHolder(
    private val viewBinding: ListItemCommentsOutcomingFileMessageBinding
) : FileViewHolder(viewBinding.root), OutcomeChatHolder,
    DownloadableChatHolder, SenderChatHolder,
    ColorReplyBackgroundHolder {

    override val avatar: ImageView
        get() = viewBinding.actionImage

    override val statusIcon: ImageView
        get() = viewBinding.indicatorImage

    override val progressBar: ProgressBar
        get() = viewBinding.uploadProgress

    override val fileNameView: TextView
        get() = viewBinding.titleText

    override val previewImage: ImageView
        get() = viewBinding.iconImage

    override val downloadText: TextView
        get() = viewBinding.infoText

    /**
     * Comes from the included seen-status layout, the same binding that statusBinding returns, so
     * the time and the seen indicator render in one shared row.
     */
    override val messageTime: TextView
        get() = viewBinding.seenStatus.tvMessageTime

    /**
     * FileViewHolder.bind sets this view's width and attaches both the tap and long-press
     * listeners to it.
     */
    override val bubble: ViewGroup
        get() = viewBinding.contentLayout

    override val contentView: View
        get() = viewBinding.dividerView

    override val errorContainer: LinearLayout
        get() = viewBinding.messageLayout

    override val statusBinding: InListItemSeenStatusBinding
        get() = viewBinding.seenStatus

    override val senderName: TextView
        get() = viewBinding.timeText

    override val replyView: ReplyView
        get() = viewBinding.replyView
}
