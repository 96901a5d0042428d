/*
 * Inflates a layout into this row and mirrors a caller's enabled state on its switch and text,
 * reporting user toggles back.
 */
package com.ixmero.common.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import com.ixmero.common.R
import com.ixmero.common.databinding.WidgetTfaBinding

class TfaWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Created lazily, so it only finds views because init has already inflated them.
     */
    private val viewBindingDelegate: ViewBindingProperty<ViewGroup, WidgetTfaBinding> =
        LazyViewBindingProperty { viewGroup -> WidgetTfaBinding.bind(viewGroup) }
    private val viewBinding: WidgetTfaBinding by viewBindingDelegate

    private var checked: Boolean = false

    init {
        View.inflate(context, R.layout.q0, this)
    }

    fun bind(isEnabled: Boolean, onChanged: (Boolean) -> Unit) {
        viewBinding.apply {
            // Without this, the assignment below would report the programmatic change to the
            // caller.
            tfaSwitch.setOnCheckedChangeListener(null)
            tfaSwitch.isChecked = isEnabled
            // Posting runs the callback after the switch finishes handling the toggle.
            tfaSwitch.setOnCheckedChangeListener { _, isChecked -> tfaSwitch.post { onChanged(isChecked) } }
            // The switch is shown only while TFA is off; once on, only textView is shown.
            tfaSwitch.visibility = if (!isEnabled) VISIBLE else GONE
            textView.visibility = if (isEnabled) VISIBLE else GONE
        }
    }

    fun setChecked(value: Boolean) {
        checked = value
        // The listener from bind stays attached, so a changed value fires that callback.
        viewBinding.tfaSwitch.isChecked = value
    }
}
