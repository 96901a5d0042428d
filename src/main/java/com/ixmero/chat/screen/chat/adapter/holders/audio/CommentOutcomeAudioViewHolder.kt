/*
 * Maps the user's own audio-comment layout onto AudioViewHolder, OutcomeChatHolder and
 * SenderChatHolder, so one row gets the file size, the status views and the sender name. The time
 * sits in the seen-status block and uses the shared format, since no formatter is passed in.
 */
package com.ixmero.chat.screen.chat.adapter.holders.audio

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingAudioMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

/** The user's own audio comment, with its sender and status. */
internal class CommentOutcomeAudioViewHolder(viewBinding: ListItemCommentsOutcomingAudioMessageBinding) :
    AudioViewHolder(viewBinding.root), OutcomeChatHolder, SenderChatHolder {
    override val bubble: ViewGroup = viewBinding.contentLayout
    /**
     * Takes the file size from AudioViewHolder.bind.
     */
    override val sizeText: TextView = viewBinding.infoText
    override val replyView: ReplyView = viewBinding.replyView
    override val statusBinding: InListItemSeenStatusBinding = viewBinding.seenStatus
    override val messageTime: TextView = viewBinding.seenStatus.tvMessageTime
    override val statusIcon: ImageView = viewBinding.indicatorImage
    override val errorContainer: LinearLayout = viewBinding.messageLayout
    /**
     * The sender name goes into the layout's timeText view, while the send time is written to
     * seenStatus.tvMessageTime.
     */
    override val senderName: TextView = viewBinding.timeText
    override val avatar: ImageView = viewBinding.actionImage
}
