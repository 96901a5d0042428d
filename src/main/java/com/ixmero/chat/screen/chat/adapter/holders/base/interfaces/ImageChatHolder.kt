/*
 * Image message holder whose companion keeps shared corner shapes and a margin. showImage puts a
 * fixed drawable centered inside the view, and resetImage clears any Glide request on imageView.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixmero.chat.R
import com.ixmero.common.utils.extensions.dp
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

interface ImageChatHolder : CommonChatHolder {

    companion object {
        private val radius = dp(11).toFloat()

        val margin = dp(2)

        /**
         * Glide reads the values as top-left, top-right, bottom-right, bottom-left, so each shape
         * squares only the top corner or corners in its name.
         */
        val topLeftCorners = GranularRoundedCorners(0f, radius, radius, radius)
        val topRightCorners = GranularRoundedCorners(radius, 0f, radius, radius)
        val topCorners = GranularRoundedCorners(0f, 0f, radius, radius)
    }

    fun showImage() {
        imageView.setImageResource(R.drawable.s)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    fun resetImage() {
        Glide.with(imageView).clear(imageView)
    }

    val imageView: ImageView

}
