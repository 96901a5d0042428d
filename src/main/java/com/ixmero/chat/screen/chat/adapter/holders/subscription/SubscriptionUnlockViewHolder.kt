package com.ixmero.chat.screen.chat.adapter.holders.subscription

import android.widget.TextView
import com.ixmero.chat.R
import com.ixmero.chat.databinding.ListItemSubscriptionUnlockBinding
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage

/**
 * A restricted message (held back from a user without a subscription): what the backend says of it
 * and the unlock button, which asks to subscribe ([ChatMessageClickData.Subscribe]).
 */
class SubscriptionUnlockViewHolder(val binding: ListItemSubscriptionUnlockBinding) : CommonMessageViewHolder(binding.root) {

    /** The row shows no send time: the price line (hidden, the offers are the purchase screen's) takes it. */
    override val messageTime: TextView get() = binding.priceText

    fun bind(message: ChatMessage, onClick: (ChatMessageClickData) -> Unit) {
        binding.unlockTitleText.setText(R.string.chatrows_unlock_title)
        binding.unlockDescriptionText.text = message.body.orEmpty()
        binding.unlockButton.setOnClickListener { onClick(ChatMessageClickData.Subscribe(message)) }
    }
}
