/*
 * Binds outgoing chat text messages, mapping layout views onto TextViewHolder slots and the
 * outgoing, reply-background, colored-background and saved-flag interfaces. Time and status views
 * come from the included seen-status layout. After the shared bind, it registers a one-shot
 * pre-draw listener that right-aligns text fitting on one line and left-aligns longer text, once
 * the new text has been laid out.
 */
package com.ixmero.chat.screen.chat.adapter.holders.text

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemOutcomingTextMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.TextViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorReplyBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.components.chat.ReplyView
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper
import org.threeten.bp.format.DateTimeFormatter

class ChatOutcomeTextViewHolder(
        val viewBinding: ListItemOutcomingTextMessageBinding,
        override val savedMessageData: SavedMessageData?,
        override val messageTimeFormatter: DateTimeFormatter
) : TextViewHolder(viewBinding.root),
        OutcomeChatHolder,
        ColorReplyBackgroundHolder,
        ColorBackgroundHolder,
        SavedMessageFlagChatHolder {

    override val messageText: TextView
        get() = viewBinding.messageText
    override val bubble: ViewGroup
        get() = viewBinding.body
    /**
     * The time view lives inside the included seen-status binding, which is also exposed whole as
     * statusBinding.
     */
    override val messageTime: TextView
        get() = viewBinding.seenStatus.tvMessageTime
    override val statusBinding: InListItemSeenStatusBinding
        get() = viewBinding.seenStatus
    override val savedIcon: ImageView
        get() = viewBinding.firstImage
    override val statusIcon: ImageView
        get() = viewBinding.secondImage
    override val checkBox: CheckBox
        get() = viewBinding.checkBox
    override val routingImage: ImageView
        get() = viewBinding.thirdImage
    override val replyView: ReplyView
        get() = viewBinding.replyView
    /**
     * The error slot is served by the content container rather than a dedicated error view.
     */
    override val errorContainer: LinearLayout
        get() = viewBinding.contentContainer
    override val clickArea: View
        get() = viewBinding.divider
    override val messageView: View
        get() = viewBinding.messageText

    override fun bindMessage(chatMessage: ChatMessage, chat: Chat?, uriHelper: UriHelper, onChatMessageClick: (ChatMessage) -> Unit, onLongTap: (ChatMessage) -> Unit) {
        super.bindMessage(chatMessage, chat, uriHelper, onChatMessageClick, onLongTap)
        // lineCount comes from the TextView's current layout, so it is read just before the next
        // draw, once the new text has been measured.
        messageText.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so it runs once per bind; since each bind
                // adds a fresh listener, without this removal they would accumulate and run before
                // every later draw.
                messageText.viewTreeObserver.removeOnPreDrawListener(this)
                // Example: text laid out on 1 line gets Gravity.END, while 3 lines get
                // Gravity.START; a lineCount of 0, which TextView reports when there is no layout
                // yet, also falls to START.
                val gravity = if (messageText.lineCount == 1) {
                    Gravity.END
                } else {
                    Gravity.START
                }
                // Gravity is written after every bind, so a recycled holder never keeps the previous
                // message's alignment.
                messageText.gravity = gravity
                // Returning true lets the current draw pass go ahead instead of cancelling it.
                return true
            }
        })
    }
}
