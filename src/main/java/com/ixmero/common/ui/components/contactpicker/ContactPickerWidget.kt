/*
 * Wraps the inflated import-contacts layout and routes taps on the whole widget and on its import
 * button to one caller-supplied callback.
 */
package com.ixmero.common.ui.components.contactpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.ixmero.common.databinding.ViewImportContactsBinding

class ContactPickerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {
    private val viewBinding: ViewImportContactsBinding by LazyViewBindingProperty<ViewGroup, ViewImportContactsBinding> { _ ->
        ViewImportContactsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Both listeners are set because the button handles its own taps, which would otherwise never
     * reach the container's listener; calling this again replaces both.
     */
    fun setPickContactClickListener(pickContactClickListener: () -> Unit) {
        setOnClickListener {
            pickContactClickListener()
        }
        viewBinding.importButton.setOnClickListener {
            pickContactClickListener()
        }
    }
}
