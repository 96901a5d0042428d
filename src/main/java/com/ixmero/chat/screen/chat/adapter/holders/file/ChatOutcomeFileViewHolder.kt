/*
 * Maps the outgoing chat file layout onto the roles read by the file holder base and by the
 * outgoing, download, reply-background and saved-flag interfaces. Compared with the incoming chat
 * holder, it also supplies a seen-status binding, a status icon and an error container for the
 * outgoing role. No override runs logic; each one only picks a view.
 */
package com.ixmero.chat.screen.chat.adapter.holders.file

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemOutcomingFileMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorReplyBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.common.ui.components.chat.ReplyView
import org.threeten.bp.format.DateTimeFormatter

/**
 * The constructor values feed the saved-flag role directly, and savedMessageData may be null.
 */
internal class ChatOutcomeFileViewHolder(
    private val viewBinding: ListItemOutcomingFileMessageBinding,
    override val savedMessageData: SavedMessageData?,
    override val messageTimeFormatter: DateTimeFormatter,
) : FileViewHolder(viewBinding.root),
    OutcomeChatHolder,
    DownloadableChatHolder,
    ColorReplyBackgroundHolder,
    SavedMessageFlagChatHolder {
    override val progressBar: ProgressBar = viewBinding.progressBar

    override val previewImage: ImageView = viewBinding.firstImage

    override val downloadText: TextView = viewBinding.secondaryText

    /**
     * The same formatter instance as messageTimeFormatter, reached through a second role name.
     */
    override val timeFormatter: DateTimeFormatter = messageTimeFormatter

    override val savedFlagView: ImageView = viewBinding.secondImage

    override val checkBox: CheckBox = viewBinding.checkBox

    override val savedIcon: ImageView = viewBinding.fourthImage

    /**
     * The time label sits inside the seen-status include, the same binding given as statusBinding,
     * so the time and the delivery state share one view group.
     */
    override val messageTime: TextView = viewBinding.seenStatus.tvMessageTime

    override val fileNameView: TextView = viewBinding.primaryText

    override val statusBinding: InListItemSeenStatusBinding = viewBinding.seenStatus

    override val replyView: ReplyView = viewBinding.replyView

    override val clickArea: View = viewBinding.divider

    override val statusIcon: ImageView = viewBinding.thirdImage

    override val bubble: ViewGroup = viewBinding.body

    override val contentView: View = viewBinding.footerView

    override val errorContainer: LinearLayout = viewBinding.contentContainer
}
