package com.ixmero.chat.screen.chat.adapter.holders.call

import android.widget.TextView
import com.ixmero.chat.databinding.ListItemOutgoingCallMessageBinding

/** The outgoing call row on CallViewHolder; its status line carries the time. */
class ChatOutcomeCallViewHolder(val binding: ListItemOutgoingCallMessageBinding) : CallViewHolder(binding.root) {
    override val callTitle: TextView get() = binding.callTitleText
    override val callDuration: TextView get() = binding.callDurationText
    override val messageTime: TextView get() = binding.callStatusText
}
