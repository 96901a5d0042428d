/*
 * A RecyclerView that draws a conversation through MessagesAdapter, which show creates on first
 * use and keeps. Besides the rows it carries a decoration that marks the first new message. It
 * also takes upload and download progress pushed from outside, and can scroll to a given message.
 * The progress and scroll methods have no effect until show has set the adapter.
 */
package com.ixmero.chat.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.MessagesAdapter
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.cdn.UploadingProgress
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.UploadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.data.utils.contentresolver.UriHelper

/** The conversation's message list, newest at the bottom. */
class MessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /**
     * Does nothing by default; row taps reach it through the adapter that show wires up.
     */
    var onChatMessageClick: (ChatMessageClickData) -> Unit = {}

    init {
        // stackFromEnd keeps a short list pinned to the bottom.
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    }

    /** Marks the first new message (none when null). */
    private val newMessageDecoration = ChatNewMessageDecoration(context).also(::addItemDecoration)

    var newMessageUuid: String?
        get() = newMessageDecoration.highlightUuid
        set(value) {
            newMessageDecoration.highlightUuid = value
            // Needed so the decoration redraws and the rows get fresh offsets; setting the uuid
            // alone does not refresh the list.
            invalidateItemDecorations()
        }

    /** The upload's progress on its message's row. */
    fun showUploadingProgress(progress: UploadingProgress) {
        val messagesAdapter = adapter as? MessagesAdapter ?: return
        // The adapter stores the progress and returns its row; a row that is off screen gives no
        // holder, so only the stored value changes.
        val position = messagesAdapter.setUploadProgress(progress)
        val holder = findViewHolderForAdapterPosition(position) as? UploadableChatHolder ?: return
        // The holder gets the adapter's stored progress for that message, not the raw event.
        messagesAdapter.getMessageOrNull(position)?.let { holder.setUploadProgress(messagesAdapter.uploadProgressOf(it)) }
    }

    /** The downloads' progress on their messages' rows (a finished one hides the bar). */
    fun showDownloadingProgress(progressList: List<DownloadingProgress>) = (0 until childCount)
        .mapNotNull { getChildViewHolder(getChildAt(it)) as? DownloadableChatHolder }
        .forEach { it.updateDownloadProgresses(progressList) }

    /** Brings the row of [message] to the top, when it is shown. */
    fun scrollToMessage(message: ChatMessage) {
        val messagesAdapter = adapter as? MessagesAdapter ?: return
        // Linear scan by uuid gives -1 when the message is absent, and then nothing scrolls.
        val position = (0 until messagesAdapter.itemCount).indexOfFirst { messagesAdapter.getMessageOrNull(it)?.uuid == message.uuid }
        // Offset 0 puts the row's top at the top of the list.
        if (position >= 0) (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    /** Shows [viewData]; [onSubmit] runs once the rows are in place. */
    fun show(viewData: PagedMessageViewData, uriHelper: UriHelper, onSubmit: () -> Unit) {
        // Created only on the first call. The flag is false for a COMMENTS chat and true
        // otherwise, including a null chat, and later calls keep the first flag.
        val messagesAdapter = adapter as? MessagesAdapter
            ?: MessagesAdapter(uriHelper, viewData.chat?.type != Chat.Type.COMMENTS).also { adapter = it }
        messagesAdapter.chat = viewData.chat
        // Wrapped in a lambda so a later reassignment of onChatMessageClick is still used.
        messagesAdapter.onChatMessageClick = { onChatMessageClick(it) }
        messagesAdapter.submitMessages(viewData.pagedList)
        // Scrolls to the newest row, e.g. 30 messages scroll to index 29; an empty list skips
        // this, since -1 is no position.
        if (viewData.pagedList.isNotEmpty()) scrollToPosition(viewData.pagedList.size - 1)
        // Runs even for an empty list, right after submitting.
        onSubmit()
    }
}
