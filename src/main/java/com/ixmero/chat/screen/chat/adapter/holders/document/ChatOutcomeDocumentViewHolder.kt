/*
 * Binds the outgoing-document list item layout to the view slots of DocumentViewHolder and of the
 * outcome, downloadable, reply-background and saved-flag interfaces. Each override is a getter
 * over the kept binding, so every access reads the view from the binding instead of holding its
 * own reference. Unlike the incoming holder, it exposes a seen-status binding, a status icon and
 * an error container rather than a sender name and an avatar. It takes the same nullable
 * saved-message data and time formatter through its constructor.
 */
package com.ixmero.chat.screen.chat.adapter.holders.document

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemOutcomingDocumentMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorReplyBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

class ChatOutcomeDocumentViewHolder(
    viewBinding: ListItemOutcomingDocumentMessageBinding,
    override val savedMessageData: SavedMessageData?,
    override val messageTimeFormatter: DateTimeFormatter
) : DocumentViewHolder(viewBinding.root),
    OutcomeChatHolder,
    DownloadableChatHolder,
    ColorReplyBackgroundHolder,
    SavedMessageFlagChatHolder {

    val binding: ListItemOutcomingDocumentMessageBinding = viewBinding
    override val progressBar: ProgressBar
        get() = binding.progressBar
    override val previewImage: ImageView
        get() = binding.firstImage
    override val downloadText: TextView
        get() = binding.secondaryText
    /**
     * Both imageView and contentView return fifthImage.
     */
    override val imageView: ImageView
        get() = binding.fifthImage
    override val savedFlagView: ImageView
        get() = binding.secondImage
    override val savedIcon: ImageView
        get() = binding.fourthImage
    override val fileNameView: TextView
        get() = binding.primaryText
    /**
     * This is read from inside the included seen-status binding, so it is the same tvMessageTime
     * view that statusBinding exposes.
     */
    override val messageTime: TextView
        get() = binding.seenStatus.tvMessageTime
    override val statusBinding: InListItemSeenStatusBinding
        get() = binding.seenStatus
    override val clickArea: View
        get() = binding.overlayView
    override val contentView: View
        get() = binding.fifthImage
    override val statusIcon: ImageView
        get() = binding.thirdImage
    override val checkBox: CheckBox
        get() = binding.checkBox
    /**
     * The error-container slot points at contentContainer, typed as LinearLayout to match the
     * declared member.
     */
    override val errorContainer: LinearLayout
        get() = binding.contentContainer
    override val replyView: ReplyView
        get() = binding.replyView
    override val bubble: ViewGroup
        get() = binding.body
}
