package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.widget.ImageView
import com.ixmero.common.utils.extensions.dp
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

interface ImageChatHolder : CommonChatHolder {

    /**
     * Built once on first use and shared by all image holders.
     */
    companion object {
        private val radius = dp(11).toFloat()

        val margin = dp(2)

        /**
         * Corners are top-left, top-right, bottom-right, bottom-left; a zero corner stays square.
         */
        val topLeftCorners = GranularRoundedCorners(0f, radius, radius, radius)
        val topRightCorners = GranularRoundedCorners(radius, 0f, radius, radius)
        val topCorners = GranularRoundedCorners(0f, 0f, radius, radius)
    }

    fun showImage()
    fun resetImage()

    val imageView: ImageView

}
