/*
 * Binds the incoming-document list item layout to the view slots declared by DocumentViewHolder
 * and by the sender, downloadable and saved-flag interfaces, so shared code can fill the row
 * through those members. The holder is built on the binding's root view and keeps the binding
 * itself. Each override is a getter that reads its view from the binding on every access instead
 * of caching a reference. The nullable saved-message data and the time formatter arrive through
 * the constructor and are exposed unchanged.
 */
package com.ixmero.chat.screen.chat.adapter.holders.document

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemIncomingDocumentMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

class ChatIncomeDocumentViewHolder(
    viewBinding: ListItemIncomingDocumentMessageBinding,
    override val savedMessageData: SavedMessageData?,
    override val messageTimeFormatter: DateTimeFormatter
) : DocumentViewHolder(viewBinding.root),
    SenderChatHolder,
    DownloadableChatHolder,
    SavedMessageFlagChatHolder {

    /**
     * This is the same object as the constructor argument, kept as a typed property because the
     * superclass receives only its root view.
     */
    val binding: ListItemIncomingDocumentMessageBinding = viewBinding
    override val progressBar: ProgressBar
        get() = binding.progressBar
    override val previewImage: ImageView
        get() = binding.previewImage
    override val downloadText: TextView
        get() = binding.sizeText
    /**
     * Both imageView and contentView return thumbnailImage, so anything done through either slot
     * changes the same view.
     */
    override val imageView: ImageView
        get() = binding.thumbnailImage
    override val savedFlagView: ImageView
        get() = binding.statusImage
    override val savedIcon: ImageView
        get() = binding.iconImage
    override val fileNameView: TextView
        get() = binding.titleText
    override val messageTime: TextView
        get() = binding.timeText
    /**
     * In this layout the sender-name slot reads dateText, so text set through senderName lands in
     * that view.
     */
    override val senderName: TextView
        get() = binding.dateText
    override val clickArea: View
        get() = binding.divider
    override val contentView: View
        get() = binding.thumbnailImage
    override val avatar: ImageView
        get() = binding.typeImage
    override val checkBox: CheckBox
        get() = binding.checkBox
    override val bubble: ViewGroup
        get() = binding.contentLayout
    override val replyView: ReplyView
        get() = binding.replyView
}
