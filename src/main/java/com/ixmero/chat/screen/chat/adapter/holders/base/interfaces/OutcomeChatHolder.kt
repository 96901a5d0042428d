/*
 * Binds the delivery state of an outgoing message. A failed send (NOT_SEND) shows the error
 * container and the status icon. Any other status shows the status row, with either a tick icon or
 * seen avatars. Tapping the status icon reports a Resend for the bound message.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.widget.ImageView
import android.widget.LinearLayout
import com.ixmero.chat.R
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.components.avatars.AvatarsContainerParams
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.chat.message.MessageStatus

interface OutcomeChatHolder {

    fun bindOutcome(
        chatMessage: ChatMessage,
        chat: Chat?,
        onChatMessageClick: (ChatMessageClickData) -> Unit
    ) {
        val context = statusIcon.context
        val status = chatMessage.status
        // NOT_SEND and any other unlisted status fall back to U.
        val icon = when (status) {
            MessageStatus.SEEN -> R.drawable.W
            MessageStatus.SENT, MessageStatus.DELIVERED -> R.drawable.V
            else -> R.drawable.U
        }

        // The tick is hidden once anyone has seen the message, because the avatars take its place.
        statusBinding.ivStatus.setVisible(status != MessageStatus.NOT_SEND && chatMessage.seenAvatars.isEmpty()
        )
        statusBinding.ivStatus.setImageResource(icon)
        statusBinding.avatarsContainer.setAvatars(
            avatars = chatMessage.seenAvatars.map { it to null },
            params = AvatarsContainerParams(
                avatarWidth = context.resources.getDimensionPixelSize(R.dimen.f),
                avatarHeight = context.resources.getDimensionPixelSize(R.dimen.f),
                size = context.resources.getDimensionPixelOffset(R.dimen.o),
                extraSize = context.resources.getDimensionPixelOffset(R.dimen.o)
            )
        )
        // The error parts and the status row use the same test with opposite results, so only one
        // group is visible.
        statusIcon.setVisible(status == MessageStatus.NOT_SEND)
        errorContainer.setVisible(status == MessageStatus.NOT_SEND)
        statusBinding.root.setVisible(status != MessageStatus.NOT_SEND)

        // The listener is set on every bind, so a recycled view resends the message it now shows.
        statusIcon.setIntervalClickListener {
            onChatMessageClick(ChatMessageClickData.Resend(chatMessage))
        }
    }

    val errorContainer: LinearLayout
    val statusBinding: InListItemSeenStatusBinding
    val statusIcon: ImageView

}
