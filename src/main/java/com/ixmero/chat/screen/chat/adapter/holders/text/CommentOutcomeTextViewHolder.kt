/*
 * Maps the outgoing comment text layout onto TextViewHolder slots and the outgoing, sender,
 * reply-background and colored-background interfaces, leaving all binding to the base classes.
 * Time comes from the included seen-status layout, which is also exposed whole as statusBinding,
 * while the status icon sits outside it. It takes no saved-message data or time formatter.
 */
package com.ixmero.chat.screen.chat.adapter.holders.text

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingTextMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorReplyBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.TextViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

class CommentOutcomeTextViewHolder(
        val viewBinding: ListItemCommentsOutcomingTextMessageBinding
) : TextViewHolder(viewBinding.root),
        OutcomeChatHolder,
        SenderChatHolder,
        ColorReplyBackgroundHolder,
        ColorBackgroundHolder {

    override val messageText: TextView
        get() = viewBinding.messageText
    /**
     * The sender name slot is served by the view named timeText, while the time shown comes from
     * the seen-status layout.
     */
    override val senderName: TextView
        get() = viewBinding.timeText
    override val bubble: ViewGroup
        get() = viewBinding.contentLayout
    override val messageTime: TextView
        get() = viewBinding.seenStatus.tvMessageTime
    override val statusBinding: InListItemSeenStatusBinding
        get() = viewBinding.seenStatus
    override val statusIcon: ImageView
        get() = viewBinding.indicatorImage
    /**
     * The avatar slot is served by actionImage.
     */
    override val avatar: ImageView
        get() = viewBinding.actionImage
    override val replyView: ReplyView
        get() = viewBinding.replyView
    /**
     * The error slot is served by the message layout container.
     */
    override val errorContainer: LinearLayout
        get() = viewBinding.messageLayout
    override val messageView: View
        get() = viewBinding.messageText
}
