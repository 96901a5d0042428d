/*
 * Adapts the incoming comment system-message layout to SystemMessageViewHolder. It also implements
 * SenderChatHolder, so besides text and date the row supplies a sender name from its title view
 * and an avatar from its icon image.
 */
package com.ixmero.chat.screen.chat.adapter.holders.system

import android.widget.ImageView
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemCommentsIncomingSystemMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder

class CommentSystemMessageViewHolder(
        val viewBinding: ListItemCommentsIncomingSystemMessageBinding
) : SystemMessageViewHolder(viewBinding.root),
        SenderChatHolder {
    override val messageText: TextView
        get() = viewBinding.messageText

    override val senderName: TextView
        get() = viewBinding.titleText

    override val messageTime: TextView
        get() = viewBinding.dateText

    override val avatar: ImageView
        get() = viewBinding.iconImage
}
