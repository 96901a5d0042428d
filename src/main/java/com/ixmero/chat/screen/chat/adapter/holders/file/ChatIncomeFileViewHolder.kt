/*
 * Maps the views of the incoming chat file layout onto the roles read by the file holder base and
 * by the sender, download and saved-flag interfaces, so their shared binding code can fill an
 * incoming file bubble. No override here runs logic; each one only names the binding view that
 * plays a role. The saved-message data and the time formatter come in through the constructor.
 */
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
 * savedMessageData may be null and is passed straight through to the saved-flag role.
 */
internal class ChatIncomeFileViewHolder(
    private val viewBinding: ListItemIncomingFileMessageBinding,
    override val savedMessageData: SavedMessageData?,
    override val messageTimeFormatter: DateTimeFormatter,
) : FileViewHolder(viewBinding.root),
    SenderChatHolder,
    DownloadableChatHolder,
    SavedMessageFlagChatHolder {
    override val progressBar: ProgressBar = viewBinding.progressBar

    override val previewImage: ImageView = viewBinding.previewImage

    override val downloadText: TextView = viewBinding.sizeText

    /**
     * The constructor's messageTimeFormatter is exposed again under a second role name, so both
     * roles format with the same instance.
     */
    override val timeFormatter: DateTimeFormatter = messageTimeFormatter

    override val savedFlagView: ImageView = viewBinding.statusImage

    override val senderName: TextView = viewBinding.dateText

    override val savedIcon: ImageView = viewBinding.playIcon

    override val messageTime: TextView = viewBinding.timeText

    override val fileNameView: TextView = viewBinding.nameText

    override val clickArea: View = viewBinding.divider

    override val bubble: ViewGroup = viewBinding.contentLayout

    override val contentView: View = viewBinding.footerDivider

    override val avatar: ImageView = viewBinding.typeImage

    override val checkBox: CheckBox = viewBinding.checkBox

    override val replyView: ReplyView = viewBinding.replyView
}
