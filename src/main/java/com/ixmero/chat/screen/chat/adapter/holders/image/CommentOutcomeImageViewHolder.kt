package com.ixmero.chat.screen.chat.adapter.holders.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.ixmero.chat.databinding.InListItemSeenStatusBinding
import com.ixmero.chat.databinding.ListItemCommentsOutcomingImageMessageBinding
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorReplyBackgroundHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.ui.components.chat.ReplyView

/**
 * Outgoing image message in comments. It only maps this layout's views onto the holder interfaces;
 * the binding logic is in ImageViewHolder.
 */
class CommentOutcomeImageViewHolder(val binding: ListItemCommentsOutcomingImageMessageBinding):
        ImageViewHolder(binding.root),
        OutcomeChatHolder,
        SenderChatHolder,
        ColorReplyBackgroundHolder {

    override fun getBubble(): ViewGroup = binding.clBubble
    override fun getAvatar(): ImageView = binding.ivMessageUserAvatar
    override fun getImageView(): ImageView = binding.ivImage
    /**
     * The image is also the content view, so getImageView and getContentView return the same view.
     */
    override fun getContentView(): View = binding.ivImage
    override fun getErrorContainer(): LinearLayout = binding.llNotSent
    override fun getReplyView(): ReplyView = binding.replyView
    override fun getStatusIcon(): ImageView = binding.ivResend
    override fun getStatusBinding(): InListItemSeenStatusBinding = binding.inSeenStatus
    override fun getSenderName(): TextView = binding.tvUserName
    override fun getTimeView(): TextView = binding.inSeenStatus.tvMessageTime

    override fun getDownloadingProgress(): ProgressBar = binding.pbDownloading
    /**
     * This is a different bar from getDownloadingProgress, taken from pbUpDownLoading in the same
     * layout.
     */
    override val progressBar: ProgressBar
        get() = binding.pbUpDownLoading
}
