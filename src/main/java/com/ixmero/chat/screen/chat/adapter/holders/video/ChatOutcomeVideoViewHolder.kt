/*
 * Maps the user's outgoing video layout onto VideoViewHolder and OutcomeChatHolder. The send time
 * is shown inside the seen-status block and formatted with the formatter given at construction.
 */
package com.ixmero.chat.screen.chat.adapter.holders.video

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemOutcomingVideoMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

/** The user's own video message with its sent / seen status. */
internal class ChatOutcomeVideoViewHolder(
    viewBinding: ListItemOutcomingVideoMessageBinding,
    override val messageTimeFormatter: DateTimeFormatter,
) : VideoViewHolder(viewBinding.root), OutcomeChatHolder {
    override val bubble: ViewGroup = viewBinding.layoutContent
    /**
     * VideoViewHolder.bind loads either the local file or the asset named by publicId into this
     * view.
     */
    override val thumbnail: ImageView = viewBinding.videoThumbnail
    override val replyView: ReplyView = viewBinding.replyView
    override val statusBinding: InListItemSeenStatusBinding = viewBinding.seenStatus
    /**
     * bindMessage writes the formatted createdDate here, or an empty string when the date is null.
     */
    override val messageTime: TextView = viewBinding.seenStatus.tvMessageTime
    override val statusIcon: ImageView = viewBinding.errorIcon
    override val errorContainer: LinearLayout = viewBinding.bubbleLayout
}
