/*
 * Up to three checkable rows for Gender, matched to its entries by position and ordinal. Tapping a
 * row checks it, unchecks the others through setChecked, and then calls the listener. Calling
 * setChecked directly does not notify the listener.
 */
package com.ixmero.common.ui.components.picker.genderpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ixmero.common.databinding.WidgetPickerGenderBinding
import com.ixmero.data.model.profile.Gender

/** Single choice of a gender: one checkable row per [Gender] value; picking one reports it. */
class GenderPickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetPickerGenderBinding.inflate(LayoutInflater.from(context), this, true)
    private val options: List<CheckedTextView> = listOf(binding.firstOption, binding.secondOption, binding.thirdOption)
    private var listener: (Gender) -> Unit = {}

    init {
        options.forEachIndexed { index, option ->
            val gender = Gender.entries.getOrNull(index)
            option.isVisible = gender != null
            gender ?: return@forEachIndexed
            option.setText(gender.titleRes)
            option.setOnClickListener {
                setChecked(gender)
                listener(gender)
            }
        }
    }

    fun setChecked(gender: Gender) {
        // Example: ordinal 1 checks only the second row, while an ordinal of 3 or more leaves
        // every row unchecked.
        options.forEachIndexed { index, option -> option.isChecked = index == gender.ordinal }
    }

    fun setOnGenderSelectedListener(listener: (Gender) -> Unit) {
        this.listener = listener
    }

    fun setOnCheckedListener(listener: (Gender) -> Unit) = setOnGenderSelectedListener(listener)

    fun show() {
        isVisible = true
    }
}
