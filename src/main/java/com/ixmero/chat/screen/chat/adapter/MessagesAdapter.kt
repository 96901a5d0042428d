/*
 * Lays out the conversation rows in a RecyclerView. getItemViewType picks one type per message
 * through an ordered chain of checks and adds COMMENT in comment threads. onCreateViewHolder
 * splits on COMMENT to build a comment holder or a chat holder, and onBindViewHolder binds the
 * shared parts first and then the extra interfaces each holder has. The message list is replaced
 * only through submitMessages, which diffs the old list against the new one so only changed rows
 * are updated. Upload progress is kept beside the list, keyed by message uuid, and read when a row
 * is bound. chat and onChatMessageClick are set from outside and read at bind time.
 */
package com.ixmero.chat.screen.chat.adapter

import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.UploadableChatHolder
import com.ixmero.data.entity.cdn.UploadingProgress
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.chat.screen.chat.adapter.holders.document.CommentIncomeDocumentViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.document.CommentOutcomeDocumentViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.file.CommentIncomeFileViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.file.CommentOutcomeFileViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.image.CommentIncomeImageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.image.CommentOutcomeImageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.text.CommentIncomeTextViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.text.CommentOutcomeTextViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.system.CommentSystemMessageViewHolder
import com.ixmero.chat.databinding.ListItemCommentsIncomingDocumentMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsIncomingFileMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsIncomingImageMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsIncomingSystemMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsIncomingTextMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingDocumentMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingFileMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingImageMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingTextMessageBinding
import com.ixmero.chat.databinding.ListItemIncomingDocumentMessageBinding
import com.ixmero.chat.databinding.ListItemIncomingFileMessageBinding
import com.ixmero.chat.databinding.ListItemIncomingImageMessageBinding
import com.ixmero.chat.databinding.ListItemIncomingTextMessageBinding
import com.ixmero.chat.databinding.ListItemOutcomingDocumentMessageBinding
import com.ixmero.chat.databinding.ListItemOutcomingFileMessageBinding
import com.ixmero.chat.databinding.ListItemOutcomingImageMessageBinding
import com.ixmero.chat.databinding.ListItemOutcomingTextMessageBinding
import com.ixmero.chat.databinding.ListItemSystemMessageBinding
import com.ixmero.chat.databinding.ListItemIncomingShareMessageBinding
import com.ixmero.chat.databinding.ListItemOutcomingShareMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.share.ShareIncomeViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.share.ShareOutcomeViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.share.ShareViewHolder
import com.ixmero.chat.databinding.ListItemIncomingAudioMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsIncomingAudioMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsIncomingVideoMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingAudioMessageBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingVideoMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.audio.CommentIncomeAudioViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.audio.CommentOutcomeAudioViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.video.CommentIncomeVideoViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.video.CommentOutcomeVideoViewHolder
import com.ixmero.chat.databinding.ListItemIncomingVideoMessageBinding
import com.ixmero.chat.databinding.ListItemOutcomingAudioMessageBinding
import com.ixmero.chat.databinding.ListItemOutcomingVideoMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.audio.AudioViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.audio.ChatIncomeAudioViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.audio.ChatOutcomeAudioViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.video.ChatIncomeVideoViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.video.ChatOutcomeVideoViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.video.VideoViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SavedMessageFlagChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.document.ChatIncomeDocumentViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.document.ChatOutcomeDocumentViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.document.DocumentViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.file.ChatIncomeFileViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.file.ChatOutcomeFileViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.file.FileViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.image.ChatIncomeImageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.image.ChatOutcomeImageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.image.ImageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.system.ChatSystemMessageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.text.ChatIncomeTextViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.text.ChatOutcomeTextViewHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.chat.databinding.ListItemIncomingCallMessageBinding
import com.ixmero.chat.databinding.ListItemOfficialChatBinding
import com.ixmero.chat.databinding.ListItemOfficialChatSystemBinding
import com.ixmero.chat.databinding.ListItemOutgoingCallMessageBinding
import com.ixmero.chat.databinding.ListItemSubscriptionUnlockBinding
import com.ixmero.chat.screen.chat.adapter.holders.call.ChatIncomeCallViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.call.ChatOutcomeCallViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.official.OfficialChatSystemViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.official.OfficialChatViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.subscription.SubscriptionUnlockViewHolder
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The conversation's messages, oldest first: the other members' messages on one side (with the
 * sender), the user's own on the other (with the sent / seen status). [isChat] is false for
 * comment threads, whose rows are the comment rows. System messages (joins, call requests, …) are centred notices. Only text and
 * system rows, shared records (events, expenses, requests), images, videos, audio, documents (PDF, office, text files) and other files have rows.
 * In chats, calls have their call row, a restricted message the subscription-unlock row, and the announcements chat's posts and
 * notices their official rows.
 */
class MessagesAdapter(
    private val uriHelper: UriHelper,
    private val isChat: Boolean,
    private val savedMessageData: SavedMessageData? = null,
) : RecyclerView.Adapter<CommonMessageViewHolder>() {

    /**
     * Positions in getItemViewType, onBindViewHolder and getMessageOrNull index this list. It is
     * reassigned only in submitMessages.
     */
    private var messages: List<ChatMessage> = emptyList()
    /**
     * Short localized time style, created once and shared by every chat holder that shows a time.
     * Comment holders do not get it.
     */
    private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /**
     * Read while rows are bound and in getItemViewType, where the ANNOUNCEMENTS type switches
     * every chat row to an official row. Setting it does not refresh rows on its own; rows change
     * only when they are bound again.
     */
    var chat: Chat? = null
    /**
     * Starts as a no-op. Tap and long tap call it through lambdas that read the property when they
     * fire, so they always reach the current value. The other holder bindings are given the value
     * held at bind time, so a later reassignment reaches them only after they are bound again.
     */
    var onChatMessageClick: (ChatMessageClickData) -> Unit = {}

    /** Rows whose first message needs room above it (the newest-messages divider), by message uuid. */
    var needsTopOffset: (String) -> Boolean = { false }

    /** How far the upload of each message being sent has got, by message uuid. */
    private val uploadProgress = HashMap<String, Int>()

    /** Keeps [progress] for its message and gives the message's row position (-1 when it has no row). */
    fun setUploadProgress(progress: UploadingProgress): Int {
        // A newer report for the same message overwrites the older one. Nothing in this adapter
        // removes entries; uploadProgressOf hides them once the message has a status.
        uploadProgress[progress.entity.uuid] = progress.progress
        // Gives -1 when the message is not in the current list, so the caller can tell there is no
        // row to update.
        return messages.indexOfFirst { it.uuid == progress.entity.uuid }
    }

    /** The upload's percent while its message is not sent yet. */
    fun uploadProgressOf(message: ChatMessage): Int? = uploadProgress[message.uuid]?.takeIf { message.status == null }

    fun submitMessages(newMessages: List<ChatMessage>) {
        // The old list is kept so the diff can compare it with the new one.
        val old = messages
        // Assigned before dispatching, because the updates make RecyclerView read items and counts
        // from the new list. Upload progress takes no part in the diff.
        messages = newMessages
        // calculateDiff runs synchronously on the calling thread and costs more as the lists grow.
        DiffUtil.calculateDiff(ChatMessageDiffUtilCallback(old, newMessages)).dispatchUpdatesTo(this)
    }

    /**
     * Out-of-range positions, including any position in an empty list, give null instead of
     * throwing.
     */
    fun getMessageOrNull(position: Int): ChatMessage? = messages.getOrNull(position)

    override fun getItemCount(): Int = messages.size

    /**
     * The checks run in order and the first match wins. In a chat, an announcements chat overrides
     * everything, then come restricted messages, then calls, then system messages, then shared
     * records, then images, videos, audio, documents and any other message with a MIME type, and
     * text comes last. Comment threads skip the chat-only checks, so a call or shared record there
     * falls through to the later checks. For example, an outgoing image in a comment thread gives
     * 4 + 100 = 104.
     */
    override fun getItemViewType(position: Int): Int = when {
        isChat && chat?.type == Chat.Type.ANNOUNCEMENTS -> if (messages[position].hasSystemType()) OFFICIAL_SYSTEM else OFFICIAL
        isChat && messages[position].isRestricted() -> SUBSCRIPTION_UNLOCK
        isChat && messages[position].expandedMeta?.call != null -> if (messages[position].isOutgoingCall()) OUTGOING_CALL else INCOMING_CALL
        messages[position].hasSystemType() -> SYSTEM
        isChat && messages[position].sharesRecord() -> if (messages[position].isOutgoing) OUTGOING_SHARE else INCOMING_SHARE
        messages[position].isImage() -> if (messages[position].isOutgoing) OUTGOING_IMAGE else INCOMING_IMAGE
        messages[position].isVideo() -> if (messages[position].isOutgoing) OUTGOING_VIDEO else INCOMING_VIDEO
        messages[position].isMediaFile() -> if (messages[position].isOutgoing) OUTGOING_AUDIO else INCOMING_AUDIO
        messages[position].isMediaAttachment() -> if (messages[position].isOutgoing) OUTGOING_DOCUMENT else INCOMING_DOCUMENT
        messages[position].mimeType != null -> if (messages[position].isOutgoing) OUTGOING_FILE else INCOMING_FILE
        messages[position].isOutgoing -> OUTGOING_TEXT
        else -> INCOMING_TEXT
    } + if (isChat) 0 else COMMENT

    /**
     * Types at or above COMMENT come from comment threads, and the offset is removed before
     * choosing the holder. For example, 104 gives createCommentHolder with 4, which is an outgoing
     * image comment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonMessageViewHolder =
        if (viewType >= COMMENT) createCommentHolder(parent, viewType - COMMENT) else createChatHolder(parent, viewType)

    /** The rows of a comment thread: every comment with its sender, the user's own with its status. */
    private fun createCommentHolder(parent: ViewGroup, viewType: Int): CommonMessageViewHolder {
        // Every holder is inflated against the parent without attaching, as RecyclerView attaches
        // the row itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SYSTEM -> CommentSystemMessageViewHolder(ListItemCommentsIncomingSystemMessageBinding.inflate(inflater, parent, false))
            OUTGOING_IMAGE -> CommentOutcomeImageViewHolder(ListItemCommentsOutcomingImageMessageBinding.inflate(inflater, parent, false))
            INCOMING_IMAGE -> CommentIncomeImageViewHolder(ListItemCommentsIncomingImageMessageBinding.inflate(inflater, parent, false))
            OUTGOING_DOCUMENT -> CommentOutcomeDocumentViewHolder(ListItemCommentsOutcomingDocumentMessageBinding.inflate(inflater, parent, false))
            INCOMING_DOCUMENT -> CommentIncomeDocumentViewHolder(ListItemCommentsIncomingDocumentMessageBinding.inflate(inflater, parent, false))
            OUTGOING_FILE -> CommentOutcomeFileViewHolder(ListItemCommentsOutcomingFileMessageBinding.inflate(inflater, parent, false))
            INCOMING_FILE -> CommentIncomeFileViewHolder(ListItemCommentsIncomingFileMessageBinding.inflate(inflater, parent, false))
            OUTGOING_VIDEO -> CommentOutcomeVideoViewHolder(ListItemCommentsOutcomingVideoMessageBinding.inflate(inflater, parent, false))
            INCOMING_VIDEO -> CommentIncomeVideoViewHolder(ListItemCommentsIncomingVideoMessageBinding.inflate(inflater, parent, false))
            OUTGOING_AUDIO -> CommentOutcomeAudioViewHolder(ListItemCommentsOutcomingAudioMessageBinding.inflate(inflater, parent, false))
            INCOMING_AUDIO -> CommentIncomeAudioViewHolder(ListItemCommentsIncomingAudioMessageBinding.inflate(inflater, parent, false))
            OUTGOING_TEXT -> CommentOutcomeTextViewHolder(ListItemCommentsOutcomingTextMessageBinding.inflate(inflater, parent, false))
            else -> CommentIncomeTextViewHolder(ListItemCommentsIncomingTextMessageBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Image, document, file and text holders get savedMessageData and the time formatter. Video
     * and audio holders get only the formatter, and share, call, subscription and official holders
     * get neither.
     */
    private fun createChatHolder(parent: ViewGroup, viewType: Int): CommonMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SYSTEM -> ChatSystemMessageViewHolder(ListItemSystemMessageBinding.inflate(inflater, parent, false))
            OUTGOING_IMAGE -> ChatOutcomeImageViewHolder(
                ListItemOutcomingImageMessageBinding.inflate(inflater, parent, false), savedMessageData, timeFormatter
            )
            INCOMING_IMAGE -> ChatIncomeImageViewHolder(
                ListItemIncomingImageMessageBinding.inflate(inflater, parent, false), savedMessageData, timeFormatter
            )
            OUTGOING_DOCUMENT -> ChatOutcomeDocumentViewHolder(
                ListItemOutcomingDocumentMessageBinding.inflate(inflater, parent, false), savedMessageData, timeFormatter
            )
            INCOMING_DOCUMENT -> ChatIncomeDocumentViewHolder(
                ListItemIncomingDocumentMessageBinding.inflate(inflater, parent, false), savedMessageData, timeFormatter
            )
            OUTGOING_FILE -> ChatOutcomeFileViewHolder(
                ListItemOutcomingFileMessageBinding.inflate(inflater, parent, false), savedMessageData, timeFormatter
            )
            INCOMING_FILE -> ChatIncomeFileViewHolder(
                ListItemIncomingFileMessageBinding.inflate(inflater, parent, false), savedMessageData, timeFormatter
            )
            OUTGOING_VIDEO -> ChatOutcomeVideoViewHolder(ListItemOutcomingVideoMessageBinding.inflate(inflater, parent, false), timeFormatter)
            INCOMING_VIDEO -> ChatIncomeVideoViewHolder(ListItemIncomingVideoMessageBinding.inflate(inflater, parent, false), timeFormatter)
            OUTGOING_AUDIO -> ChatOutcomeAudioViewHolder(ListItemOutcomingAudioMessageBinding.inflate(inflater, parent, false), timeFormatter)
            INCOMING_AUDIO -> ChatIncomeAudioViewHolder(ListItemIncomingAudioMessageBinding.inflate(inflater, parent, false), timeFormatter)
            OUTGOING_SHARE -> ShareOutcomeViewHolder(ListItemOutcomingShareMessageBinding.inflate(inflater, parent, false))
            INCOMING_SHARE -> ShareIncomeViewHolder(ListItemIncomingShareMessageBinding.inflate(inflater, parent, false))
            INCOMING_CALL -> ChatIncomeCallViewHolder(ListItemIncomingCallMessageBinding.inflate(inflater, parent, false))
            OUTGOING_CALL -> ChatOutcomeCallViewHolder(ListItemOutgoingCallMessageBinding.inflate(inflater, parent, false))
            SUBSCRIPTION_UNLOCK -> SubscriptionUnlockViewHolder(ListItemSubscriptionUnlockBinding.inflate(inflater, parent, false))
            OFFICIAL -> OfficialChatViewHolder(ListItemOfficialChatBinding.inflate(inflater, parent, false))
            OFFICIAL_SYSTEM -> OfficialChatSystemViewHolder(ListItemOfficialChatSystemBinding.inflate(inflater, parent, false))
            OUTGOING_TEXT -> ChatOutcomeTextViewHolder(
                ListItemOutcomingTextMessageBinding.inflate(inflater, parent, false), savedMessageData, timeFormatter
            )
            else -> ChatIncomeTextViewHolder(
                ListItemIncomingTextMessageBinding.inflate(inflater, parent, false), savedMessageData, timeFormatter
            )
        }
    }

    /**
     * The common bind and the reply bind run for every holder. The interface checks that follow
     * are independent ifs, so a holder with several interfaces gets each call in this order, with
     * the outgoing status and saved flag bound last.
     */
    override fun onBindViewHolder(holder: CommonMessageViewHolder, position: Int) {
        val message = messages[position]
        // Tap and long tap are wrapped here into their ChatMessageClickData, so holders report
        // plain messages.
        holder.bindMessage(
            message, chat, uriHelper,
            { onChatMessageClick(ChatMessageClickData.Tap(it)) },
            { onChatMessageClick(ChatMessageClickData.LongTap(it)) },
        )
        // Each row receives its message's reply, and the reply's clicks go straight to the current
        // listener.
        holder.bindReply(message, onChatMessageClick)
        // Downloadable rows get the uri helper again, separately from the common bind.
        if (holder is DownloadableChatHolder) holder.bindUri(uriHelper)
        // The progress is passed even when it is null, so a reused holder gets a value for its new
        // message every time it is bound.
        if (holder is UploadableChatHolder) holder.setUploadProgress(uploadProgressOf(message))
        // Image, file and document rows get the listener for both of their click parameters.
        if (holder is ImageViewHolder) holder.bind(message, chat, uriHelper, onChatMessageClick, onChatMessageClick)
        if (holder is FileViewHolder) holder.bind(message, chat, uriHelper, onChatMessageClick, onChatMessageClick)
        if (holder is VideoViewHolder) holder.bind(message, uriHelper, onChatMessageClick)
        if (holder is AudioViewHolder) holder.bind(message, uriHelper, onChatMessageClick)
        if (holder is DocumentViewHolder) holder.bind(message, chat, uriHelper, onChatMessageClick, onChatMessageClick)
        if (holder is ShareViewHolder) holder.bind(message, onChatMessageClick)
        if (holder is SubscriptionUnlockViewHolder) holder.bind(message, onChatMessageClick)
        if (holder is OfficialChatViewHolder) holder.bind(message, onChatMessageClick)
        if (holder is OfficialChatSystemViewHolder) holder.bind(message, onChatMessageClick)
        // Runs after the type-specific binds, so the outgoing status is bound after the row's
        // content.
        if (holder is OutcomeChatHolder) holder.bindOutcome(message, chat, onChatMessageClick)
        // The saved-message flag is bound last.
        if (holder is SavedMessageFlagChatHolder) holder.bindData(message, onChatMessageClick)
    }

    /** A message about a shared event, expense or request (its expanded meta names the record). */
    private fun ChatMessage.sharesRecord() = expandedMeta?.run { event ?: expense ?: request } != null

    /**
     * The row types run from 0 to 19 and stay below COMMENT, which lets onCreateViewHolder remove
     * the offset again. A new type has to stay below 100 and needs a branch in getItemViewType and
     * in each holder factory where it can occur.
     */
    private companion object {
        const val INCOMING_TEXT = 0
        const val OUTGOING_TEXT = 1
        const val SYSTEM = 2
        const val INCOMING_IMAGE = 3
        const val OUTGOING_IMAGE = 4
        const val INCOMING_DOCUMENT = 5
        const val OUTGOING_DOCUMENT = 6
        const val INCOMING_FILE = 7
        const val OUTGOING_FILE = 8
        const val INCOMING_VIDEO = 9
        const val OUTGOING_VIDEO = 10
        const val INCOMING_AUDIO = 11
        const val OUTGOING_AUDIO = 12
        const val INCOMING_SHARE = 13
        const val OUTGOING_SHARE = 14
        const val INCOMING_CALL = 15
        const val OUTGOING_CALL = 16
        const val SUBSCRIPTION_UNLOCK = 17
        const val OFFICIAL = 18
        const val OFFICIAL_SYSTEM = 19
        /** Added to a row's type in comment threads. */
        const val COMMENT = 100
    }
}
