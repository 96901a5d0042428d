package com.ixmero.chat.screen.chat.adapter.holders.image

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ImageChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.UploadableChatHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.utils.glide.LoadingRequestListener
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

abstract class ImageViewHolder(view: View) : CommonMessageViewHolder(view), UploadableChatHolder, ImageChatHolder {

    /**
     * The load listener gets this bar only when the message has no local uri, so local files load
     * without it.
     */
    abstract fun getDownloadingProgress(): ProgressBar

    override fun bind(
            chatMessage: ChatMessage,
            chat: Chat?,
            uriHelper: UriHelper,
            onChatMessageClick: (ChatMessageClickData) -> Unit,
            onLongTap: (ChatMessageClickData) -> Unit) {
        super.bind(chatMessage, chat, uriHelper, onChatMessageClick, onLongTap)

        // The message uuid gives each image its own transition name, which travels with the view
        // in the image click data.
        getImageView().transitionName = chatMessage.uuid

        // This is null when there is no local uri. The load then falls back to publicId.
        val uri = getMessageUri(uriHelper, chatMessage)

        // A local uri is loaded directly, otherwise the image comes from its public id
        Glide.with(getImageView())
                .load(uri ?: chatMessage.publicId?.let { PublicId(it) })
                .apply(RequestOptions()
                        .placeholder(getImageView().drawable)
                        .transforms(CenterCrop(), getRoundedCorners(chatMessage, chat))
                )
                .addListener(LoadingRequestListener(progress = getDownloadingProgress().takeIf { uri == null },
                        onReady = { getImageView().scaleType = ImageView.ScaleType.CENTER_CROP }))
                .override(chatMessage.width, chatMessage.height)
                .into(getImageView())

        getImageView().setIntervalClickListener {
            // The uri may be null here, so the click data also carries publicId.
            onChatMessageClick(ChatMessageClickData.Image(chatMessage, chatMessage.publicId, uri, getImageView()))
        }
        getImageView().setOnLongClickListener {
            onLongTap(ChatMessageClickData.LongTap(chatMessage))
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }

    override fun showImage() {
        // CENTER_INSIDE keeps the whole resource visible, unlike the crop used for loaded images.
        getImageView().setImageResource(R.drawable.s)
        getImageView().scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
}
