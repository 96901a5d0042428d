// Stand-in for ShawnLin013's number-picker library (com.shawnlin.numberpicker), which no registry here serves:
// the platform NumberPicker with the members the app calls (string formatter, typefaces, own value listener).
package com.shawnlin.numberpicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

open class NumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.NumberPicker(context, attrs) {

    fun interface OnValueChangeListener {
        fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int)
    }

    /** Shows each value through [format] (a String.format pattern such as "%02d"). */
    fun setFormatter(format: String) = setFormatter { value -> String.format(format, value) }

    fun setOnValueChangedListener(listener: OnValueChangeListener?) =
        super.setOnValueChangedListener(listener?.let { l -> android.widget.NumberPicker.OnValueChangeListener { _, o, n -> l.onValueChange(this, o, n) } })

    fun setTypeface(typeface: Typeface?) = Unit

    fun setSelectedTypeface(typeface: Typeface?) = Unit
}
