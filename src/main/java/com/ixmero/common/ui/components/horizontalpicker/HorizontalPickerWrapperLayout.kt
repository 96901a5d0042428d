/*
 * Wraps a horizontal picker in a LinearLayout configured from XML attributes. The itemSize
 * attribute chooses between the same-size and the different-size picker layouts; the layout also
 * has a header whose visibility comes from an attribute, and a hint text. Parameters are passed
 * straight through to the inflated picker.
 */
package com.ixmero.common.ui.components.horizontalpicker

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixmero.common.R
import com.ixmero.common.utils.extensions.setVisible
import java.io.Serializable

class HorizontalPickerWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object

    private val hintView: TextView
    private val picker: HorizontalPicker

    init {
        val ta: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalPickerWrapperLayout,
            0, 0
        )
        // The itemSize integer indexes the ItemSize values and defaults to 0, which is SAME_SIZES.
        // A value outside the enum's range throws.
        val layoutId: Int = when (ItemSize.values()[ta.getInt(R.styleable.HorizontalPickerWrapperLayout_itemSize, 0)]) {
            ItemSize.SAME_SIZES -> R.layout.layout_horizontal_picker_same_sizes
            ItemSize.DIFFERENT_SIZES -> R.layout.layout_horizontal_picker_different_sizes
        }
        LayoutInflater.from(context).inflate(layoutId, this, true)
        // The header is shown when the attribute is absent.
        findViewById<View>(R.id.header).setVisible(
            ta.getBoolean(R.styleable.HorizontalPickerWrapperLayout_showHeader, true)
        )
        hintView = findViewById(R.id.tvHint)
        // The inflated layout must contain a view with the id picker that implements
        // HorizontalPicker, or this cast throws.
        picker = findViewById<View>(R.id.picker) as HorizontalPicker
        hintView.text = ta.getString(R.styleable.HorizontalPickerWrapperLayout_hint)
        // Recycled only after the last attribute has been read.
        ta.recycle()
    }

    fun setHint(hint: String) {
        hintView.text = hint
    }

    fun <T : Serializable> setParams(params: HorizontalPickerParamsModel<T>) {
        picker.setParams(params)
    }

    /**
     * The order of these values is significant, because the itemSize attribute selects a value by
     * its index.
     */
    enum class ItemSize {
        SAME_SIZES,
        DIFFERENT_SIZES;
    }
}
