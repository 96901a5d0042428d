/*
 * Maps the incoming comment text layout onto TextViewHolder slots plus the sender name and avatar
 * of SenderChatHolder, with no bind logic of its own. Unlike the incoming chat variant, it takes
 * no saved-message data or time formatter and overrides no checkbox, routing image or click area.
 */
package com.ixmero.chat.screen.chat.adapter.holders.text

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemCommentsIncomingTextMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.TextViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

class CommentIncomeTextViewHolder(
        val viewBinding: ListItemCommentsIncomingTextMessageBinding
) : TextViewHolder(viewBinding.root),
        SenderChatHolder {

    override val messageText: TextView
        get() = viewBinding.messageText
    override val senderName: TextView
        get() = viewBinding.senderText
    override val bubble: ViewGroup
        get() = viewBinding.contentLayout
    override val messageTime: TextView
        get() = viewBinding.timeText
    override val avatar: ImageView
        get() = viewBinding.avatarImage
    override val replyView: ReplyView
        get() = viewBinding.replyView
    override val messageView: View
        get() = viewBinding.messageText
}
