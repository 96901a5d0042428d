/*
 * Renders one ValueParamsModel as a read-only row. The binding is inflated once and attached to
 * this layout. Each setParams call rewrites the caption visibility and text, the value text, and
 * the avatar strip, so a reused row keeps nothing from its previous params.
 */
package com.ixmero.common.ui.components.valueviewer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ixmero.common.databinding.WidgetValueViewerBinding
import com.ixmero.common.ui.components.avatars.AvatarsContainerParams

/** A read-only value row of the details screens: caption, value and the avatars it refers to. */
class ValueLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetValueViewerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setParams(params: ValueParamsModel) {
        // A caption that is null or empty hides the caption line entirely instead of leaving a
        // blank line.
        binding.firstText.isVisible = !params.caption.isNullOrEmpty()
        binding.firstText.text = params.caption
        binding.secondText.text = params.value
        binding.avatarsContainer.isVisible = params.avatars.isNotEmpty()
        // Converts 24dp to whole pixels. On a density-3 screen this is 72 px, so the avatars are
        // 72 by 72 and the third argument is -72 / 3 = -24.
        val avatarSize = (24 * resources.displayMetrics.density).toInt()
        binding.avatarsContainer.setAvatars(params.avatars, AvatarsContainerParams(avatarSize, avatarSize, -avatarSize / 3))
    }
}
