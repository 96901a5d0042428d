package com.ixmero.chat.screen.chat.adapter.holders.official

import android.view.View
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemOfficialChatSystemBinding
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage

/** A system notice of the announcements chat: its text and time; a linked page opens when tapped. */
class OfficialChatSystemViewHolder(val binding: ListItemOfficialChatSystemBinding) : CommonMessageViewHolder(binding.root) {

    override val messageTime: TextView get() = binding.timeText

    fun bind(message: ChatMessage, onClick: (ChatMessageClickData) -> Unit) {
        binding.titleText.text = message.body.orEmpty()
        bindAnnouncementLink(binding.rootAlias, message, isSystem = true, onClick)
    }
}

/** A tap on [view] opens the page the announcement's meta links, if it links one. */
internal fun bindAnnouncementLink(view: View, message: ChatMessage, isSystem: Boolean, onClick: (ChatMessageClickData) -> Unit) {
    val url = message.expandedMeta?.url
    view.setOnClickListener(
        if (url == null) null
        else View.OnClickListener { onClick(ChatMessageClickData.AnnouncementWebView(message, url, message.expandedMeta?.announcementUuid.orEmpty(), isSystem)) },
    )
}
