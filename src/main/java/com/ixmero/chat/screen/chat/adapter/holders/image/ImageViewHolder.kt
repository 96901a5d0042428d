/*
 * Base holder for image messages, subclasses supplying the concrete views. Its bind loads the
 * picture with Glide from a local uri when one resolves, or otherwise from the message's public
 * id. It rounds the corners to suit the message and chat, shows download progress only on that
 * remote path, and attaches tap and long-press callbacks that carry the message back to the
 * adapter.
 */
package com.ixmero.chat.screen.chat.adapter.holders.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ImageChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ImageChatHolderUtils.getCorners
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.UploadableChatHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.components.chat.ReplyView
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
     * Given to the load listener only when no local uri was found.
     */
    abstract val downloadingProgress: ProgressBar
    abstract override val bubble: ViewGroup
    abstract override val replyView: ReplyView

    /** The image, its load and its clicks; the adapter calls it after [bindMessage]. */
    fun bind(
            chatMessage: ChatMessage,
            chat: Chat?,
            uriHelper: UriHelper,
            onChatMessageClick: (ChatMessageClickData) -> Unit,
            onLongTap: (ChatMessageClickData) -> Unit) {
        // The message uuid gives each image a distinct transition name, matching the view passed
        // in the click data.
        imageView.transitionName = chatMessage.uuid

        // A null uri sends the load to the public id and turns on download progress; the current
        // drawable stays as placeholder and the request is sized to the message's width and
        // height.
        val uri = uriHelper.getUriFromPath(chatMessage.localOriginalPath)

        // A local uri is loaded directly, otherwise the image comes from its public id
        Glide.with(imageView)
                .load(uri ?: chatMessage.publicId?.let { PublicId(it) })
                .apply(RequestOptions()
                        .placeholder(imageView.drawable)
                        .transforms(CenterCrop(), getCorners(chatMessage, chat))
                )
                .addListener(LoadingRequestListener(progress = downloadingProgress.takeIf { uri == null },
                        onReady = { imageView.scaleType = ImageView.ScaleType.CENTER_CROP }))
                .override(chatMessage.width, chatMessage.height)
                .into(imageView)

        imageView.setIntervalClickListener {
            // Both the public id and the local uri are passed, so the receiver can use whichever
            // source exists.
            onChatMessageClick(ChatMessageClickData.Image(chatMessage, chatMessage.publicId, uri, imageView))
        }
        imageView.setOnLongClickListener {
            onLongTap(ChatMessageClickData.LongTap(chatMessage))
            // Returning true consumes the long press, so a plain click does not also fire.
            true
        }
    }
}
