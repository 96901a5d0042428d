/*
 * Maps the incoming chat text-message layout onto the view slots of TextViewHolder, adding sender
 * name and avatar for SenderChatHolder and the saved icon for SavedMessageFlagChatHolder. It has
 * no bind logic of its own. The saved-message data and the time formatter come in through the
 * constructor, so whoever creates the holder decides both for every row it binds.
 */
package com.ixmero.chat.screen.chat.adapter.holders.text

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemIncomingTextMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.TextViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

/**
 * Both constructor values are exposed unchanged as interface overrides, and savedMessageData may
 * be null.
 */
class ChatIncomeTextViewHolder(
        val viewBinding: ListItemIncomingTextMessageBinding,
        override val savedMessageData: SavedMessageData?,
        override val messageTimeFormatter: DateTimeFormatter
) : TextViewHolder(viewBinding.root),
        SenderChatHolder,
        SavedMessageFlagChatHolder {

    override val messageText: TextView
        get() = viewBinding.bodyText
    override val senderName: TextView
        get() = viewBinding.nameText
    override val bubble: ViewGroup
        get() = viewBinding.layout
    override val messageTime: TextView
        get() = viewBinding.timeText
    override val avatar: ImageView
        get() = viewBinding.avatar
    override val savedIcon: ImageView
        get() = viewBinding.image
    override val checkBox: CheckBox
        get() = viewBinding.selectCheckBox
    override val routingImage: ImageView
        get() = viewBinding.statusIcon
    override val replyView: ReplyView
        get() = viewBinding.replyView
    /**
     * The click area is the divider view, not the bubble or the body text.
     */
    override val clickArea: View
        get() = viewBinding.divider
    override val messageView: View
        get() = viewBinding.bodyText
}
