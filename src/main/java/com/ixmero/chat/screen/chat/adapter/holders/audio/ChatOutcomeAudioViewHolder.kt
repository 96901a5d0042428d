/*
 * Maps the user's outgoing audio layout onto AudioViewHolder and OutcomeChatHolder. The send time
 * is drawn inside the seen-status block, and the constructor's formatter replaces the shared time
 * format.
 */
package com.ixmero.chat.screen.chat.adapter.holders.audio

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemOutcomingAudioMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

/** The user's own audio message with its sent / seen status. */
internal class ChatOutcomeAudioViewHolder(
    viewBinding: ListItemOutcomingAudioMessageBinding,
    override val messageTimeFormatter: DateTimeFormatter,
) : AudioViewHolder(viewBinding.root), OutcomeChatHolder {
    override val bubble: ViewGroup = viewBinding.layout
    /**
     * The file size from AudioViewHolder.bind goes into this view, which is separate from
     * messageTime below.
     */
    override val sizeText: TextView = viewBinding.timeText
    override val replyView: ReplyView = viewBinding.replyView
    override val statusBinding: InListItemSeenStatusBinding = viewBinding.seenStatus
    /**
     * bindMessage writes the formatted createdDate here, or an empty string when the message has
     * no date.
     */
    override val messageTime: TextView = viewBinding.seenStatus.tvMessageTime
    override val statusIcon: ImageView = viewBinding.statusIcon
    override val errorContainer: LinearLayout = viewBinding.contentLayout
}
