/*
 * Binds a file message row by sizing the bubble, choosing the file name's line mode, setting the
 * preview's visibility and wiring taps and long presses to the adapter callbacks. Subclasses
 * supply the views through abstract properties, and bind also uses the inherited getUri and
 * isUriReadable helpers.
 */
package com.ixmero.chat.screen.chat.adapter.holders.file

import android.view.View
import android.view.ViewGroup
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.FileNameChatHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.components.chat.ReplyView
import com.ixmero.common.utils.extensions.isDisplayed
import com.ixmero.common.utils.extensions.showIf
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper

internal abstract class FileViewHolder(view: View) : CommonMessageViewHolder(view),
    DownloadableChatHolder, FileNameChatHolder {

    /**
     * Redeclared abstract so that each subclass must provide its own bubble and reply view from
     * its binding.
     */
    abstract override val bubble: ViewGroup
    abstract override val replyView: ReplyView

    /** The file row's width, preview and clicks; the adapter calls it after [bindMessage] and [bindUri]. */
    fun bind(
        chatMessage: ChatMessage,
        chat: Chat?,
        uriHelper: UriHelper,
        onChatMessageClick: (ChatMessageClickData) -> Unit,
        onLongTap: (ChatMessageClickData) -> Unit
    ) {
        // With the safe call, a bubble that has no layout params yet keeps its current width.
        bubble.layoutParams?.width = chatMessage.width


        val imageUri = getUri(uriHelper, chatMessage)
        // The name is kept to one line while the download text is displayed; otherwise it may
        // wrap.
        fileNameView.isSingleLine = downloadText.isDisplayed()
        previewImage.showIf(isUriReadable(uriHelper))

        // The payload is built once per bind, so a tap sends the URI and mime type captured at
        // this moment.
        val data = ChatMessageClickData.File(
            chatMessage,
            chatMessage.publicId,
            imageUri,
            chatMessage.mimeType
        )
        bubble.setIntervalClickListener {
            onChatMessageClick(data)
        }

        bubble.setOnLongClickListener {
            onLongTap(ChatMessageClickData.LongTap(chatMessage))

            // Returning true consumes the long press, so Android does not also deliver a normal
            // click for it.
            return@setOnLongClickListener true
        }
    }

}
