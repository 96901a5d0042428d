package com.ixmero.chat.screen.chat.adapter.holders.file

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.ListItemIncomingFileMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holder for incoming chat file messages. It maps views of the incoming-file layout onto the
 * members its holder interfaces require.
 */
class ChatIncomeFileViewHolder(
    private val viewBinding: ListItemIncomingFileMessageBinding,
    override val savedMessageData: SavedMessageData?,
    private val messageTimeFormatter: DateTimeFormatter,
) : FileViewHolder(viewBinding.root),
    SenderChatHolder,
    DownloadableChatHolder,
    SavedMessageFlagChatHolder {
    /**
     * These are assigned only after the FileViewHolder constructor returns, so base-class init
     * code must not read them.
     */
    override val progressBar: ProgressBar = viewBinding.pbUpDownLoading

    override val previewImage: ImageView = viewBinding.ivDownload

    override val downloadText: TextView = viewBinding.tvFileSize

    /**
     * Time text uses the formatter given to the constructor.
     */
    override val timeFormatter: DateTimeFormatter = messageTimeFormatter

    override val savedFlagView: ImageView = viewBinding.ivBookmark

    override val senderName: TextView = viewBinding.tvUserName

    override val savedIcon: ImageView = viewBinding.routingImage

    override val timeView: TextView = viewBinding.tvMessageTime

    override val fileNameView: TextView = viewBinding.tvFilename

    override val clickArea: View = viewBinding.rotingClickSpace

    override val bubble: ViewGroup = viewBinding.clBubble

    override val contentView: View = viewBinding.vRipple

    override val avatar: ImageView = viewBinding.ivMessageUserAvatar

    override val checkBox: CheckBox = viewBinding.selectedCheckBox

    override val replyView: ReplyView = viewBinding.replyView
}
