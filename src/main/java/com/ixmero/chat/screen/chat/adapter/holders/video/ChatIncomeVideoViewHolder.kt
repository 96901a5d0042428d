/*
 * Maps the incoming video layout onto VideoViewHolder and SenderChatHolder. The thumbnail gets the
 * Glide-loaded picture, the bubble takes the tap and the long tap, and the time uses the
 * constructor's formatter instead of the shared format.
 */
package com.ixmero.chat.screen.chat.adapter.holders.video

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemIncomingVideoMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

/** An incoming video message with its sender. */
internal class ChatIncomeVideoViewHolder(
    viewBinding: ListItemIncomingVideoMessageBinding,
    override val messageTimeFormatter: DateTimeFormatter,
) : VideoViewHolder(viewBinding.root), SenderChatHolder {
    override val bubble: ViewGroup = viewBinding.layout
    override val thumbnail: ImageView = viewBinding.thumbnail
    override val replyView: ReplyView = viewBinding.replyView
    override val messageTime: TextView = viewBinding.timeText
    /**
     * bindSender writes the member's name here, or its accountUuid if the name is null.
     */
    override val senderName: TextView = viewBinding.nameText
    override val avatar: ImageView = viewBinding.avatar
}
