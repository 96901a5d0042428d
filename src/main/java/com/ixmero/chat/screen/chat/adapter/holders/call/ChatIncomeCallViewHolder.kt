package com.ixmero.chat.screen.chat.adapter.holders.call

import android.widget.TextView
import com.ixmero.chat.databinding.ListItemIncomingCallMessageBinding

/** The incoming call row on CallViewHolder: title, length or state, time. */
class ChatIncomeCallViewHolder(val binding: ListItemIncomingCallMessageBinding) : CallViewHolder(binding.root) {
    override val callTitle: TextView get() = binding.titleText
    override val callDuration: TextView get() = binding.messageText
    override val messageTime: TextView get() = binding.timeText
}
