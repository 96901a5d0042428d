package com.ixmero.chat.screen.chat.adapter.holders.official

import android.widget.TextView
import com.ixmero.chat.databinding.ListItemOfficialChatBinding
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage

/** A post of the announcements chat: its text; a post whose meta links a page opens it when tapped. */
class OfficialChatViewHolder(val binding: ListItemOfficialChatBinding) : CommonMessageViewHolder(binding.root) {

    /** A post shows no send time: its one text view takes the post's text in [bind], after the base has set the time. */
    override val messageTime: TextView get() = binding.textView

    fun bind(message: ChatMessage, onClick: (ChatMessageClickData) -> Unit) {
        binding.textView.text = message.body.orEmpty()
        bindAnnouncementLink(binding.contentLayout, message, isSystem = false, onClick)
    }
}
