package com.ixmero.chat.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.MessagesAdapter
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper

/** The conversation's message list, newest at the bottom. */
class MessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    var onChatMessageClick: (ChatMessageClickData) -> Unit = {}

    init {
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    }

    /** Shows [viewData]; [onSubmit] runs once the rows are in place. */
    fun show(viewData: PagedMessageViewData, uriHelper: UriHelper, onSubmit: () -> Unit) {
        val messagesAdapter = adapter as? MessagesAdapter
            ?: MessagesAdapter(uriHelper, viewData.chat?.type != Chat.Type.COMMENTS).also { adapter = it }
        messagesAdapter.chat = viewData.chat
        messagesAdapter.onChatMessageClick = { onChatMessageClick(it) }
        messagesAdapter.submitMessages(viewData.pagedList)
        if (viewData.pagedList.isNotEmpty()) scrollToPosition(viewData.pagedList.size - 1)
        onSubmit()
    }
}
