/*
 * Maps an incoming chat image row onto ImageViewHolder's slots plus the sender and saved-flag
 * interfaces. It keeps the binding, the optional saved-message data and the time formatter that
 * its creator passes in. Every view property is a getter that reads the binding on each access.
 */
package com.ixmero.chat.screen.chat.adapter.holders.image

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemIncomingImageMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

internal class ChatIncomeImageViewHolder(
    private val viewBinding: ListItemIncomingImageMessageBinding,
    override val savedMessageData: SavedMessageData?,
    override val messageTimeFormatter: DateTimeFormatter
) : ImageViewHolder(viewBinding.root), SenderChatHolder, SavedMessageFlagChatHolder {

    override val imageView: ImageView
        get() = viewBinding.image

    override val savedFlagView: ImageView
        get() = viewBinding.mediaIcon

    override val downloadingProgress: ProgressBar
        get() = viewBinding.progressBar

    override val senderName: TextView
        get() = viewBinding.nameText

    override val savedIcon: ImageView
        get() = viewBinding.statusIcon

    override val messageTime: TextView
        get() = viewBinding.timeText

    override val clickArea: View
        get() = viewBinding.divider

    override val bubble: ViewGroup
        get() = viewBinding.layout

    /**
     * This is the same view as imageView, so anything done to the content view also acts on the
     * image.
     */
    override val contentView: View
        get() = viewBinding.image

    override val avatar: ImageView
        get() = viewBinding.avatar

    override val progressBar: ProgressBar
        get() = viewBinding.uploadProgress

    override val checkBox: CheckBox
        get() = viewBinding.selectCheckBox

    override val replyView: ReplyView
        get() = viewBinding.replyView

    /**
     * Returns the constructor's formatter, so timeFormatter and messageTimeFormatter are always
     * the same instance.
     */
    override val timeFormatter: DateTimeFormatter
        get() = messageTimeFormatter
}
