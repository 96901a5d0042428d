/*
 * Maps the incoming audio layout onto AudioViewHolder and SenderChatHolder. The bubble takes the
 * tap and the long tap, and durationText shows the file size. The time uses the formatter passed
 * to the constructor instead of the shared default from CommonMessageViewHolder.
 */
package com.ixmero.chat.screen.chat.adapter.holders.audio

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemIncomingAudioMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

/** An incoming audio message with its sender. */
internal class ChatIncomeAudioViewHolder(
    viewBinding: ListItemIncomingAudioMessageBinding,
    override val messageTimeFormatter: DateTimeFormatter,
) : AudioViewHolder(viewBinding.root), SenderChatHolder {
    override val bubble: ViewGroup = viewBinding.contentLayout
    /**
     * AudioViewHolder.bind writes chatMessage.fileSize into this view, not a play length.
     */
    override val sizeText: TextView = viewBinding.durationText
    override val replyView: ReplyView = viewBinding.replyView
    override val messageTime: TextView = viewBinding.timeText
    override val senderName: TextView = viewBinding.nameText
    override val avatar: ImageView = viewBinding.avatarImage
}
