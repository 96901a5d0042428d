package com.ixmero.common.ui.components.avatars

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixmero.common.utils.glide.PublicId

/**
 * A row of round avatars; past [AvatarsContainerParams.maxCount] the rest are counted in a "+N"
 * label. An avatar without a public id shows the placeholder.
 */
class AvatarsContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Avatars by public id; the second value of each pair (a name or relation) is not drawn. */
    fun setAvatars(avatars: List<Pair<String?, Any?>>?, params: AvatarsContainerParams) {
        removeAllViews()
        val urls = avatars.orEmpty().map { it.first }
        urls.take(params.maxCount).forEachIndexed { index, url ->
            val image = ImageView(context).apply {
                layoutParams = LayoutParams(params.avatarWidth, params.avatarHeight).apply {
                    if (index > 0) marginStart = params.size
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            if (url.isNullOrBlank()) {
                image.setImageResource(params.placeHolderSrc)
            } else {
                Glide.with(image).load(PublicId(url)).placeholder(params.placeHolderSrc).circleCrop().into(image)
            }
            addView(image)
        }
        val extra = urls.size - params.maxCount
        if (extra > 0) {
            addView(TextView(context).apply {
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    marginStart = params.extraSize.coerceAtLeast(0)
                }
                text = "+$extra"
            })
        }
    }

    @JvmName("setAvatarUrls")
    fun setAvatars(avatarUrls: List<String>, params: AvatarsContainerParams) =
        setAvatars(avatarUrls.map { it to null }, params)
}
