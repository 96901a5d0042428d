/*
 * Extension helpers for ImageChatHolder: getCorners picks a corner shape from the reply and
 * direction, setPlaceholderImage shows a fixed drawable, and updateLayout sizes the image and its
 * bubble from the message.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.data.entity.chat.Chat
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

object ImageChatHolderUtils {
    fun ImageChatHolder.getCorners(chatMessage: ChatMessage, chat: Chat?): GranularRoundedCorners =
        when {
            // A reply above the image squares both top corners; this test comes first, so it wins
            // over direction.
            chatMessage.replyMessage != null -> ImageChatHolder.topCorners
            // A null isIncoming counts as outgoing, and a null chat passes the COMMENTS test, so
            // both get the square top-right corner.
            chatMessage.isIncoming != true && chat?.type != Chat.Type.COMMENTS -> ImageChatHolder.topRightCorners
            else -> ImageChatHolder.topLeftCorners
        }

    fun ImageChatHolder.setPlaceholderImage() {
        imageView.setImageResource(R.drawable.s)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    fun ImageChatHolder.updateLayout() {
        // Does nothing when no message is bound.
        chatMessage?.let { chatMessage ->
            val first = chatMessage.replyMessage == null

            imageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // A reply sits directly above the image, so the top margin is dropped.
                topMargin = if (first) ImageChatHolder.margin else 0
                marginStart = ImageChatHolder.margin
                marginEnd = ImageChatHolder.margin
                bottomMargin = ImageChatHolder.margin
                width = chatMessage.width
                height = chatMessage.height
            }

            bubble.updateLayoutParams {
                // The bubble spans the image plus its start and end margins; for example, width
                // 200 with margin 4 gives 208.
                width = chatMessage.width + 2 * ImageChatHolder.margin
            }
        }
    }
}
