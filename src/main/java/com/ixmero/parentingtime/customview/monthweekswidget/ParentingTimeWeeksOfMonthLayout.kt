/*
 * Custom view with five checkboxes for weeks 1 to 5 of a month, keeping the chosen week numbers in
 * a set. applyParams fills the set from the preselected weeks and checks the matching boxes. It
 * then either attaches listeners or disables the boxes. Each checkbox change updates the set and
 * passes a list copy of it to the stored callback.
 */
package com.ixmero.parentingtime.customview.monthweekswidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.ixmero.parentingtime.databinding.ViewWeeksOfMonthPickerBinding

class ParentingTimeWeeksOfMonthLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated lazily and attached to this layout, so the first syncCheckBoxes or setupListeners
     * call creates the views.
     */
    private val viewBinding: ViewWeeksOfMonthPickerBinding by LazyViewBindingProperty { _: ViewGroup ->
        ViewWeeksOfMonthPickerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val selectedWeeks = mutableSetOf<Int>()
    private var onWeeksChanged: ((List<Int>) -> Unit)? = null

    fun applyParams(params: ParentingTimeWeeksOfMonthLayoutParams) {
        this.selectedWeeks.clear()
        params.preselectedWeeks?.let { this.selectedWeeks.addAll(it) }
        this.onWeeksChanged = params.onChangeWeeks
        // Boxes are checked before listeners are attached, so restoring the preselection does not
        // fire onWeeksChanged on the first call.
        syncCheckBoxes()
        if (params.isEditable) {
            setupListeners()
        } else {
            disableCheckBoxes()
        }
    }

    fun setupListeners() {
        viewBinding.cbWeek1.setCheckBoxListener(1)
        viewBinding.cbWeek2.setCheckBoxListener(2)
        viewBinding.cbWeek3.setCheckBoxListener(3)
        viewBinding.cbWeek4.setCheckBoxListener(4)
        viewBinding.cbWeek5.setCheckBoxListener(5)
    }

    fun AppCompatCheckBox.setCheckBoxListener(week: Int) {
        setOnCheckedChangeListener { _, isChecked ->
            setWeekSelected(week, isChecked)
        }
    }

    /**
     * Set semantics make a repeated check harmless; e.g. checking week 3 with {1} selected sends
     * [1, 3], in insertion order.
     */
    fun setWeekSelected(selectedWeek: Int, isChecked: Boolean) {
        if (isChecked) selectedWeeks.add(selectedWeek) else selectedWeeks.remove(selectedWeek)
        onWeeksChanged?.invoke(selectedWeeks.toList())
    }

    fun disableCheckBoxes() {
        viewBinding.cbWeek1.isEnabled = false
        viewBinding.cbWeek2.isEnabled = false
        viewBinding.cbWeek3.isEnabled = false
        viewBinding.cbWeek4.isEnabled = false
        viewBinding.cbWeek5.isEnabled = false
    }

    fun syncCheckBoxes() {
        viewBinding.cbWeek1.isChecked = selectedWeeks.contains(1)
        viewBinding.cbWeek2.isChecked = selectedWeeks.contains(2)
        viewBinding.cbWeek3.isChecked = selectedWeeks.contains(3)
        viewBinding.cbWeek4.isChecked = selectedWeeks.contains(4)
        viewBinding.cbWeek5.isChecked = selectedWeeks.contains(5)
    }

}
