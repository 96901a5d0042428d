/*
 * A frame layout that inflates a placeholder view and lets callers set its title and description
 * from string resources.
 */
package com.ixmero.common.ui.components.stubview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.ixmero.common.databinding.WidgetStubViewBinding

/** Placeholder shown in place of an empty list: an image, a title and a description. */
class StubLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached at construction, so both setters can be called right after the view
     * is created.
     */
    private val binding = WidgetStubViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previously shown title.
     */
    fun setTitle(@StringRes titleRes: Int) {
        binding.firstText.setText(titleRes)
    }

    /**
     * Each call replaces the previously shown description.
     */
    fun setDescription(@StringRes descriptionRes: Int) {
        binding.secondText.setText(descriptionRes)
    }
}
