/*
 * Wraps an inflated drop-down layout in a FrameLayout and exposes three calls: fill the list, set
 * the shown text and receive the tapped position. The binding is built lazily through
 * DropDownViewBindingFactory, which inflates the layout straight into this view. The click
 * callback is stored in a field that the item listener reads on each tap, so clearing that field
 * on detach stops callbacks without removing the item listener.
 */
package com.ixmero.common.ui.components.dropdown

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import com.ixmero.common.R
import com.ixmero.common.databinding.WidgetDropDownViewBinding

class DropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var listener : ((Int) -> Unit)? = null
    private val viewBinding: WidgetDropDownViewBinding
        get() = viewBindingDelegate.getValue(this, ::viewBinding)

    /**
     * Built in init, because the factory needs this view and its context before it can inflate
     * anything.
     */
    private var viewBindingDelegate:
            ViewBindingProperty<DropDownView, WidgetDropDownViewBinding>

    init {
        val factory = DropDownViewBindingFactory().also {
            it.context = context
            it.dropDownView = this
        }
        viewBindingDelegate = LazyViewBindingProperty { factory(it) as WidgetDropDownViewBinding }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After a detach and reattach, taps do nothing until setOnClickDropDown is called again.
        listener = null
    }

    fun setOnClickDropDown(listener: (Int) -> Unit) {
        viewBinding.apply {
            this@DropDownView.listener = listener
            // The position passed to the callback indexes into the list given to setupDropDown.
            dropDownView.setOnItemClickListener { _, _, pos, _ ->
                this@DropDownView.listener?.invoke(pos)
            }
        }
    }

    fun setText(value: String) {
        viewBinding.dropDownView.setText(value, false)
    }

    fun setupDropDown(items: List<String>) {

        // Items appear in list order, each in the text view with id w inside layout z.
        viewBinding.dropDownView.setAdapter(
            ArrayAdapter(
                context,
                R.layout.z,
                R.id.w,
                items
            )
        )
    }
}
