/*
 * One breadcrumb view. bind writes the name, loads the icon url into the first child of
 * secondLayout (or shows the placeholder), and sets a click listener that calls the model's
 * callback. Rebinding the same view for a changed crumb replaces all three.
 */
package com.ixmero.common.ui.components.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixmero.common.R
import com.ixmero.common.databinding.ListItemBreadCrumbCircleBinding

/** A crumb: the icon in its avatar form, then the name; a click reports the crumb. */
class BreadCrumbItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class AvatarForm { CIRCLE, SQUARE }

    private val binding = ListItemBreadCrumbCircleBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: CrumbDisplayModel) {
        binding.textView.text = model.name
        // The first child of secondLayout must be an ImageView, or this cast throws.
        val icon = binding.secondLayout.getChildAt(0) as ImageView
        // Without a default drawable the shared avatar placeholder is used; it is also what shows
        // while a url loads.
        val placeholder = model.iconDefaultRes ?: R.drawable.avatar_placeholder
        if (model.iconUrl.isNullOrBlank()) {
            icon.setImageResource(placeholder)
        } else {
            // Only the circle form is cropped; a square icon is drawn as it was loaded.
            Glide.with(icon).load(model.iconUrl).placeholder(placeholder)
                .let { if (model.avatarType == AvatarForm.CIRCLE) it.circleCrop() else it }.into(icon)
        }
        setOnClickListener { model.onBreadCrumbClick() }
    }
}
