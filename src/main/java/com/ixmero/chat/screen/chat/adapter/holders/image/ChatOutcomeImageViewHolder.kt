/*
 * Maps an outgoing chat image row onto ImageViewHolder's slots and the outgoing, reply-colour and
 * saved-flag interfaces. Like the incoming holder, it stores the saved-message data and time
 * formatter it is built with. Here, though, the time text lives inside the included seen-status
 * layout instead of a separate view. Every property is a getter over the held binding and is read
 * on each access.
 */
package com.ixmero.chat.screen.chat.adapter.holders.image

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemOutcomingImageMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorReplyBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

internal class ChatOutcomeImageViewHolder(
    private val viewBinding: ListItemOutcomingImageMessageBinding,
    override val savedMessageData: SavedMessageData?,
    override val messageTimeFormatter: DateTimeFormatter
) : ImageViewHolder(viewBinding.root),
    OutcomeChatHolder,
    ColorReplyBackgroundHolder, SavedMessageFlagChatHolder {

    override val imageView: ImageView
        get() = viewBinding.firstImage

    override val savedFlagView: ImageView
        get() = viewBinding.secondImage

    override val downloadingProgress: ProgressBar
        get() = viewBinding.progressBar

    /**
     * Belongs to the same include that statusBinding returns, so the time and the seen status
     * render together.
     */
    override val messageTime: TextView
        get() = viewBinding.seenStatus.tvMessageTime

    override val statusBinding: InListItemSeenStatusBinding
        get() = viewBinding.seenStatus

    override val clickArea: View
        get() = viewBinding.divider

    override val bubble: ViewGroup
        get() = viewBinding.body

    /**
     * This is the same view as imageView, so both content and image handling act on firstImage.
     */
    override val contentView: View
        get() = viewBinding.firstImage

    override val statusIcon: ImageView
        get() = viewBinding.thirdImage

    override val savedIcon: ImageView
        get() = viewBinding.fourthImage

    override val progressBar: ProgressBar
        get() = viewBinding.loadingBar

    override val checkBox: CheckBox
        get() = viewBinding.checkBox

    override val errorContainer: LinearLayout
        get() = viewBinding.contentContainer

    override val replyView: ReplyView
        get() = viewBinding.replyView

    /**
     * Returns the constructor's formatter, so both formatter properties refer to one object.
     */
    override val timeFormatter: DateTimeFormatter
        get() = messageTimeFormatter
}
