/*
 * Shows a preview of the message being replied to: a sender title plus either a text line or a
 * rounded image thumbnail with an optional caption. Colors are fixed once at construction from a
 * styled attribute matched to a Mode, and the view starts hidden. Callers pass a ChatReply to
 * setReply, which writes the title and dispatches on the preview type to bindImageReply or
 * bindTextReply. Each of those toggles the child views it needs and then makes this view visible,
 * while a null reply hides it again.
 */
package com.ixmero.common.ui.components.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.ixmero.common.R
import com.ixmero.common.databinding.ViewReplyBinding
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.common.utils.extensions.gone
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.visible
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.extensions.hasText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlin.math.max

class ReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Pixel size of this dimension resource, used by computeThumbnailSize as the upper bound for
     * the longer side of an image thumbnail.
     */
    val maxThumbnailSize: Int = resources.getDimensionPixelSize(R.dimen.b)

    /**
     * Color scheme chosen by the styled attribute; index is the integer the attribute must equal
     * to select that entry.
     */
    enum class Mode(
        val index: Int,
        @ColorRes val dividerColor: Int,
        @ColorRes val textColor: Int,
    ) {
        INCOME(0, R.color.s, R.color.u),
        OUTCOME(1, R.color.t, R.color.v),
    }

    /**
     * Inflated on first access and attached to this view, so the first read in init creates the
     * child views.
     */
    private val viewBinding: ViewReplyBinding by LazyViewBindingProperty<ViewGroup, ViewReplyBinding> { _ ->
        ViewReplyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.N2, 0, 0)
        // The attribute defaults to 0, so a view without it gets INCOME; only an integer matching
        // no index leaves mode null and keeps the layout's own colors.
        val mode = Mode.values().firstOrNull { it.index == typedArray.getInt(R.styleable.O2, 0) }
        if (mode != null) {
            viewBinding.verticalDivider.backgroundTintList = ContextCompat.getColorStateList(context, mode.dividerColor)
            viewBinding.tertiaryText.setTextColor(ContextCompat.getColor(context, mode.textColor))
            viewBinding.primaryText.setTextColor(ContextCompat.getColor(context, mode.textColor))
            viewBinding.secondaryText.setTextColor(ContextCompat.getColor(context, mode.textColor))
        }
        typedArray.recycle()

        gone()
    }

    // Scales the image dimensions down so the larger side fits the max thumbnail size.
    fun computeThumbnailSize(width: Int, height: Int): Pair<Int, Int> {
        // A dimension of 0 cannot be scaled, so a square of the maximum size is used instead.
        if (width == 0 || height == 0) {
            return Pair(maxThumbnailSize, maxThumbnailSize)
        }
        // Fractional scale: 1000x500 with a max of 200 gives scale 5, so 200x100. The floor of 1
        // keeps the size when the larger side is under the max, and never enlarges.
        val thumbnailScale = (max(width, height).toFloat() / maxThumbnailSize).coerceAtLeast(1f)
        return Pair((width / thumbnailScale).toInt(), (height / thumbnailScale).toInt())
    }

    fun bindImageReply(
        binding: ViewReplyBinding,
        imageReply: ChatReply.Type.Image
    ) {
        val path = UriHelper(context).getUriFromPath(imageReply.previewPath)
        val thumbnailSize = computeThumbnailSize(imageReply.width, imageReply.height)
        val (width, height) = thumbnailSize
        val radius = 4.dpToPx()
        with(binding.icon) {
            val requestManager = Glide.with(this)
            // The main load prefers the local preview URI and falls back to the publicId model,
            // while the thumbnail request loads the publicId model; both are decoded to the
            // computed size, center-cropped and rounded by 4 dp on every corner.
            requestManager
                .load(path ?: imageReply.publicId?.let { PublicId(it) })
                .thumbnail(requestManager.load(imageReply.publicId?.let { PublicId(it) }))
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.q)
                        .transform(
                            CenterCrop(),
                            GranularRoundedCorners(radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat())
                        )
                )
                .override(width, height)
                .into(this)
        }
        binding.primaryText.gone()
        binding.icon.visible()
        binding.secondaryText.setVisible(imageReply.text.hasText())
        imageReply.text?.let {
            binding.secondaryText.text = it
        }
        visible()
    }

    fun bindTextReply(
        binding: ViewReplyBinding,
        textReply: ChatReply.Type.Text
    ) {
        binding.primaryText.text = textReply.text
        binding.primaryText.visible()
        // Hides the views an earlier image binding may have shown, so the same view can switch
        // between reply kinds.
        binding.icon.gone()
        binding.secondaryText.gone()
        visible()
    }

    fun setReply(chatReply: ChatReply?) {
        if (chatReply != null) {
            // With formatTitle set, the sender name is inserted into string resource a1; otherwise
            // it is shown as is.
            viewBinding.tertiaryText.text = if (chatReply.formatTitle) {
                context.getString(R.string.a1, chatReply.senderName)
            } else {
                chatReply.senderName
            }
            val reply = chatReply.previewType
            when (reply) {
                is ChatReply.Type.Image -> bindImageReply(viewBinding, reply)
                is ChatReply.Type.Text -> bindTextReply(viewBinding, reply)
            }
        } else {
            gone()
        }
    }
}
