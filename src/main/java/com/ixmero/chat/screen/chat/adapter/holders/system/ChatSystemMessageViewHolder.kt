/*
 * Adapts a system-message row layout to SystemMessageViewHolder by supplying its message text and
 * time views, leaving all binding to the base class.
 */
package com.ixmero.chat.screen.chat.adapter.holders.system

import android.widget.TextView
import com.ixmero.chat.databinding.ListItemSystemMessageBinding

class ChatSystemMessageViewHolder(
        val viewBinding: ListItemSystemMessageBinding
) : SystemMessageViewHolder(viewBinding.root) {
    override val messageText: TextView
        get() = viewBinding.messageText

    override val messageTime: TextView
        get() = viewBinding.timeText
}
