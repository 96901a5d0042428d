/*
 * Binds a document message's thumbnail into the holder's image view with Glide and sends taps on
 * it to the adapter's callbacks. The abstract holder joins the file-name, download and image roles
 * to the common message holder, and each concrete subclass supplies the views those roles read.
 * Binding depends on the holder's stored message already being set, because that stored message
 * decides between the thumbnail placeholder and the preview icon.
 */
package com.ixmero.chat.screen.chat.adapter.holders.document

import android.view.View
import android.view.ViewGroup
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.FileNameChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ImageChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ImageChatHolderUtils.getCorners
import com.ixmero.common.ui.components.chat.ReplyView
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

abstract class DocumentViewHolder(view: View) :
    CommonMessageViewHolder(view),
    FileNameChatHolder,
    DownloadableChatHolder,
    ImageChatHolder {

    /**
     * Re-declared abstract so each concrete holder has to point these at views in its own layout.
     */
    abstract override val bubble: ViewGroup
    abstract override val replyView: ReplyView

    /** The document's preview, placeholder and clicks; the adapter calls it after [bindMessage] and [bindUri]. */
    fun bind(
        chatMessage: ChatMessage,
        chat: Chat?,
        uriHelper: UriHelper,
        onChatMessageClick: (ChatMessageClickData) -> Unit,
        onLongTap: (ChatMessageClickData) -> Unit
    ) {
        // Reads the holder's stored message, not the chatMessage parameter, so a null stored
        // message counts as not previewable.
        val previewable = isPreviewable()
        // The icon and the placeholder never show together: with thumbnails the icon hides and the
        // placeholder appears while loading.
        previewImage.setVisible(!previewable)
        val localFileUri = getUri(uriHelper, chatMessage)
        val glide = Glide.with(imageView)
        // A message without a publicId hands Glide a null model instead of a PublicId.
        val requestBuilder: RequestBuilder<*> = glide.load(chatMessage.publicId?.let(::PublicId))
        val requestOptions: RequestOptions = RequestOptions()
        if (previewable) {
            requestOptions.placeholder(R.drawable.document_placeholder)
        }
        // Glide applies these transforms in order, so the corners from getCorners are rounded on
        // the already cropped bitmap.
        requestOptions.transform(CenterCrop(), getCorners(chatMessage, chat))
        // Decodes at the message's own width and height instead of the view's measured size.
        requestBuilder.apply(requestOptions)
            .override(chatMessage.width, chatMessage.height)
            .into(imageView)
        // Built once per bind and captured by the click listener, so a tap reports the values from
        // this bind.
        val fileClick = ChatMessageClickData.File(chatMessage, chatMessage.publicId, localFileUri, chatMessage.mimeType)
        imageView.setIntervalClickListener {
            onChatMessageClick(fileClick)
        }
        imageView.setOnLongClickListener { view ->
            onLongTap(ChatMessageClickData.LongTap(chatMessage))
            // Returning true consumes the long press, so the click listener does not fire for it
            // as well.
            true
        }
    }

    /** A preview is drawn from the thumbnails the backend made of the document; without them the preview icon shows. */
    private fun isPreviewable(): Boolean = chatMessage?.hasThumbnails == true
}
