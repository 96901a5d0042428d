/*
 * A frame layout that inflates the toolbar and switches its left icon by exit mode and its
 * right-side views by action mode. Both right-side views share one action listener.
 */
package com.ixmero.common.ui.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.ixmero.common.R
import com.ixmero.common.databinding.ViewToolbarBinding

/**
 * Screen toolbar: a close/back icon on the left, a title, and an optional action on the right
 * (a text button or a menu icon, see [ActionMode]).
 */
class AppToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ActionMode { NONE, TEXT_BUTTON, MENU }

    enum class ExitMode { BACK, EXIT }

    private val binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting this swaps the left icon: EXIT shows the close icon, and BACK shows the arrow.
     */
    var exitMode: ExitMode = ExitMode.BACK
        set(value) {
            field = value
            binding.leftIcon.setImageResource(if (value == ExitMode.EXIT) R.drawable.ic_close else R.drawable.ic_arrow_back)
        }

    init {
        // Assigning here runs the setter, so the arrow is drawn even though the field already
        // holds BACK.
        exitMode = ExitMode.BACK
        setActionMode(ActionMode.NONE)
        binding.subtitleText.isVisible = false
    }

    fun setTitle(@StringRes titleRes: Int) = setTitle(context.getString(titleRes))

    fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
    }

    /**
     * TEXT_BUTTON and MENU each show one view, and NONE hides both.
     */
    fun setActionMode(mode: ActionMode) {
        binding.actionButton.isVisible = mode == ActionMode.TEXT_BUTTON
        binding.rightIcon.isVisible = mode == ActionMode.MENU
    }

    fun setOnCloseListener(listener: () -> Unit) {
        binding.leftIcon.setOnClickListener { listener() }
    }

    /**
     * Both right-side views get the same listener, so it fires in either action mode.
     */
    fun setOnActionListener(listener: () -> Unit) {
        binding.actionButton.setOnClickListener { listener() }
        binding.rightIcon.setOnClickListener { listener() }
    }
}
