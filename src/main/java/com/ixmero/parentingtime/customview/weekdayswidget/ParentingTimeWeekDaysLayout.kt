/*
 * Shows seven labelled day checkboxes, ordered Sunday-first or Monday-first by
 * isSundayFirstDayOfWeek, and keeps the chosen WeekDay values in selectedDays. applyParams loads
 * settings and calls refresh. refresh mutes and disables every box, writes labels and checked
 * states, and then, only when editable, attaches per-day listeners and enables the boxes. A user
 * tap goes through onDaySelectionChanged, which updates the set one day at a time or as a
 * day-plus-nextDay pair and reports a copy to selectionListener.
 */
package com.ixmero.parentingtime.customview.weekdayswidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions.WeekDay
import com.ixmero.data.utils.datetime.isSundayFirstDayOfWeek
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.databinding.ViewWeekDayPickerBinding

class ParentingTimeWeekDaysLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * When false, refresh leaves every box disabled with its no-op listener, so the view is
     * read-only; a change takes effect at the next refresh.
     */
    var editable: Boolean = true
    /**
     * True lets days be picked independently; false makes each tap select a day together with its
     * nextDay.
     */
    var pickUpBeforeDropOff: Boolean = true

    private val viewBinding by LazyViewBindingProperty { _: ViewGroup ->
        ViewWeekDayPickerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Boxes in on-screen slot order; the WeekDay each slot stands for depends on the week start
     * chosen in refresh.
     */
    val dayCheckBoxes: List<AppCompatCheckBox> = with(viewBinding) {
        listOf(
            cbSelect1, cbSelect2, cbSelect3,
            cbSelect4, cbSelect5, cbSelect6,
            cbSelect7
        )
    }

    /**
     * mutableSetOf keeps insertion order, so the listener receives days in the order they were
     * selected, not calendar order.
     */
    private val selectedDays = mutableSetOf<WeekDay>()

    var selectionListener: ((List<WeekDay>) -> Unit)? = null

    fun selectDayPair(selectedDay: WeekDay, isChecked: Boolean) {
        // Unchecking a day whose pair is fully selected clears everything; any other call, even an
        // uncheck while the pair is only partly selected, replaces the selection with just this
        // pair.
        if (!isChecked && selectedDays.containsAll(listOf(selectedDay, selectedDay.nextDay))) {
            selectedDays.clear()
        } else {
            selectedDays.clear()
            selectedDays += selectedDay
            selectedDays += selectedDay.nextDay
        }
        // The other box of the old or new pair must change too; refresh mutes the listeners first,
        // so this does not loop back into onDaySelectionChanged.
        refresh()
    }

    /**
     * No refresh here, because the tapped box already shows the new state and no other box
     * changes.
     */
    fun setDaySelected(selectedDay: WeekDay, isChecked: Boolean) {
        if (isChecked) {
            selectedDays += selectedDay
        } else {
            selectedDays -= selectedDay
        }
    }

    fun onDaySelectionChanged(selectedDay: WeekDay, isChecked: Boolean) {
        if (pickUpBeforeDropOff) {
            setDaySelected(selectedDay, isChecked)
        } else {
            selectDayPair(selectedDay, isChecked)
        }
        selectionListener?.invoke(selectedDays.toList())
    }

    fun bindCheckBoxListeners() {
        // These steps must come before the isChecked writes in populate, otherwise each write
        // would fire onDaySelectionChanged.
        dayCheckBoxes.forEach { it.isEnabled = false }
        dayCheckBoxes.forEach { checkBox ->
            checkBox.setOnCheckedChangeListener { _, _ ->
                // No-op, so that setting the checked states does not change the selection
            }
        }
    }

    fun enableCheckBoxes() {
        dayCheckBoxes.forEach { it.isEnabled = true }
    }

    fun applyParams(params: ParentingTimeWeekDaysLayoutParams) {
        editable = params.isEditable
        pickUpBeforeDropOff = params.isPickUpBeforeDropOff
        // Replaces the selection rather than merging; a null preselectedWeekDays leaves it empty,
        // and the new listener is not called here.
        selectedDays.clear()
        params.preselectedWeekDays?.let { selectedDays += it }
        selectionListener = params.onSelectedChanged
        refresh()
    }

    fun refresh() {
        bindCheckBoxListeners()

        when (isSundayFirstDayOfWeek()) {
            true -> populateWeekDaysSundayFirst()
            false -> populateWeekDaysMondayFirst()
        }
    }

    fun populateWeekDaysMondayFirst() = with(viewBinding) {
        // label2 to label8 title the slots cbSelect1 to cbSelect7 in the same order.
        label2.setText(R.string.week_day_mon)
        cbSelect1.isChecked = selectedDays.contains(WeekDay.MON)
        label3.setText(R.string.week_day_tue)
        cbSelect2.isChecked = selectedDays.contains(WeekDay.TUE)
        label4.setText(R.string.week_day_wed)
        cbSelect3.isChecked = selectedDays.contains(WeekDay.WED)
        label5.setText(R.string.week_day_thu)
        cbSelect4.isChecked = selectedDays.contains(WeekDay.THU)
        label6.setText(R.string.week_day_fri)
        cbSelect5.isChecked = selectedDays.contains(WeekDay.FRI)
        label7.setText(R.string.week_day_sat)
        cbSelect6.isChecked = selectedDays.contains(WeekDay.SAT)
        label8.setText(R.string.week_day_sun)
        cbSelect7.isChecked = selectedDays.contains(WeekDay.SUN)

        // Real listeners are attached only after every checked state is written, so restoring the
        // state is not reported as a change.
        if (editable) {
            bindCheckBoxesMondayFirst()
            enableCheckBoxes()
        }
    }

    fun bindCheckBoxesMondayFirst() = with(viewBinding) {
        bindCheckBox(cbSelect1, WeekDay.MON)
        bindCheckBox(cbSelect2, WeekDay.TUE)
        bindCheckBox(cbSelect3, WeekDay.WED)
        bindCheckBox(cbSelect4, WeekDay.THU)
        bindCheckBox(cbSelect5, WeekDay.FRI)
        bindCheckBox(cbSelect6, WeekDay.SAT)
        bindCheckBox(cbSelect7, WeekDay.SUN)
    }

    fun populateWeekDaysSundayFirst() = with(viewBinding) {
        label2.setText(R.string.week_day_sun)
        cbSelect1.isChecked = selectedDays.contains(WeekDay.SUN)
        label3.setText(R.string.week_day_mon)
        cbSelect2.isChecked = selectedDays.contains(WeekDay.MON)
        label4.setText(R.string.week_day_tue)
        cbSelect3.isChecked = selectedDays.contains(WeekDay.TUE)
        label5.setText(R.string.week_day_wed)
        cbSelect4.isChecked = selectedDays.contains(WeekDay.WED)
        label6.setText(R.string.week_day_thu)
        cbSelect5.isChecked = selectedDays.contains(WeekDay.THU)
        label7.setText(R.string.week_day_fri)
        cbSelect6.isChecked = selectedDays.contains(WeekDay.FRI)
        label8.setText(R.string.week_day_sat)
        cbSelect7.isChecked = selectedDays.contains(WeekDay.SAT)

        if (editable) {
            bindCheckBoxesSundayFirst()
            enableCheckBoxes()
        }
    }

    fun bindCheckBoxesSundayFirst() = with(viewBinding) {
        bindCheckBox(cbSelect1, WeekDay.SUN)
        bindCheckBox(cbSelect2, WeekDay.MON)
        bindCheckBox(cbSelect3, WeekDay.TUE)
        bindCheckBox(cbSelect4, WeekDay.WED)
        bindCheckBox(cbSelect5, WeekDay.THU)
        bindCheckBox(cbSelect6, WeekDay.FRI)
        bindCheckBox(cbSelect7, WeekDay.SAT)
    }

    /**
     * Replaces whatever listener the box had, including the no-op one from bindCheckBoxListeners.
     */
    fun bindCheckBox(checkBox: AppCompatCheckBox, day: WeekDay) {
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            onDaySelectionChanged(day, isChecked)
        }
    }
}
