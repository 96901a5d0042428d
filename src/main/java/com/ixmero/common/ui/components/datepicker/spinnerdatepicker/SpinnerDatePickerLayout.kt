/*
 * Shows a LocalDate as three NumberPicker spinners, and the spinners are always drawn from
 * currentDate. When the user changes any spinner, onSpinnersChanged rebuilds the date from all
 * three values, clamps the day, redraws the spinners through updateSpinners and then tells the
 * listener. init(...) replaces both the date and the listener. The listener is set after the
 * redraw, so the preset date itself is not reported.
 */
package com.ixmero.common.ui.components.datepicker.spinnerdatepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixmero.common.databinding.ViewDatePickerDayFirstBinding
import com.ixmero.common.databinding.ViewDatePickerMonthFirstBinding
import com.ixmero.data.utils.LocaleUtils
import com.shawnlin.numberpicker.NumberPicker
import java.text.DateFormatSymbols
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Day, month and year spinners in the locale's order (month first where dates start with the month's name).
 * A day past the end of the picked month falls back to the month's last day.
 */
class SpinnerDatePickerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val daySpinner: NumberPicker
    private val monthSpinner: NumberPicker
    private val yearSpinner: NumberPicker

    var currentDate: LocalDate = LocalDate.now()
        private set
    private var onDateChangeListener: ((LocalDate) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        // The locale's medium-style date for today decides the order: if its first character is
        // not a digit, the month-first layout is used.
        val monthFirst = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(LocaleUtils.currentLocale())
            .format(LocalDate.now()).firstOrNull()?.isDigit() == false
        if (monthFirst) ViewDatePickerMonthFirstBinding.inflate(inflater, this, true).let {
            monthSpinner = it.dayPicker; daySpinner = it.monthPicker; yearSpinner = it.yearPicker
        } else ViewDatePickerDayFirstBinding.inflate(inflater, this, true).let {
            daySpinner = it.dayPicker; monthSpinner = it.monthPicker; yearSpinner = it.yearPicker
        }
        daySpinner.setFormatter("%02d")
        monthSpinner.minValue = 0
        monthSpinner.maxValue = 11
        // DateFormatSymbols.months can hold a thirteenth entry, so only the first twelve are kept
        // to match the 0..11 spinner range.
        monthSpinner.displayedValues = DateFormatSymbols(LocaleUtils.currentLocale()).months.copyOf(12).requireNoNulls()
        yearSpinner.minValue = MIN_YEAR
        yearSpinner.maxValue = MAX_YEAR
        val listener = NumberPicker.OnValueChangeListener { _, _, _ -> onSpinnersChanged() }
        listOf(daySpinner, monthSpinner, yearSpinner).forEach { it.setOnValueChangedListener(listener) }
        updateSpinners()
    }

    /** Shows [preselectDate] (today if null); [onChangeListener] hears every later change. */
    fun init(preselectDate: LocalDate?, onChangeListener: ((LocalDate) -> Unit)?) {
        currentDate = preselectDate ?: LocalDate.now()
        updateSpinners()
        onDateChangeListener = onChangeListener
    }

    private fun onSpinnersChanged() {
        val month = YearMonth.of(yearSpinner.value, monthSpinner.value + 1)
        // Example: with day 31 shown, moving the month to April (30 days) gives April 30, and
        // moving it to February 2023 gives February 28.
        currentDate = month.atDay(minOf(daySpinner.value, month.lengthOfMonth()))
        updateSpinners()
        onDateChangeListener?.invoke(currentDate)
    }

    /**
     * Sets year, then month, then a day range of 1 to the month's length, so the day value set
     * last always fits inside the range.
     */
    private fun updateSpinners() {
        yearSpinner.value = currentDate.year
        monthSpinner.value = currentDate.monthValue - 1
        daySpinner.minValue = 1
        daySpinner.maxValue = currentDate.lengthOfMonth()
        daySpinner.value = currentDate.dayOfMonth
    }

    private companion object {
        const val MIN_YEAR = 1900
        const val MAX_YEAR = 2100
    }
}
