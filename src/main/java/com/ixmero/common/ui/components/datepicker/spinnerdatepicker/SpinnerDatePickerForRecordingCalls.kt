package com.ixmero.common.ui.components.datepicker.spinnerdatepicker

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.ixmero.common.R
import com.ixmero.common.databinding.ViewDatePickerDayFirstBinding
import com.ixmero.common.databinding.ViewDatePickerMonthFirstBinding
import com.ixmero.data.utils.LocaleUtils
import com.ixmero.data.utils.datetime.formatWith
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.shawnlin.numberpicker.NumberPicker
import java.text.DateFormatSymbols
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.TemporalAdjusters

internal class SpinnerDatePickerForRecordingCalls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Each binding inflates into this view on first access. The spinner lazies read only the
     * binding that matches isMonthFirst(), so only one layout is ever inflated.
     */
    private val monthFirstViewBinding by LazyViewBindingProperty<ViewGroup, ViewDatePickerMonthFirstBinding> {
        ViewDatePickerMonthFirstBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val dayFirstViewBinding by LazyViewBindingProperty<ViewGroup, ViewDatePickerDayFirstBinding> {
        ViewDatePickerDayFirstBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Evaluated once, so the spinner layout stays fixed for this view's lifetime even if the
     * locale later changes.
     */
    private val isMonthFirstLazy = lazy { isMonthNameFirst() }
    private val daySpinnerLazy = lazy {
        if (isMonthFirst()) monthFirstViewBinding.monthPicker
        else dayFirstViewBinding.dayPicker
    }
    private val monthSpinnerLazy = lazy {
        if (isMonthFirst()) monthFirstViewBinding.dayPicker
        else dayFirstViewBinding.monthPicker
    }
    private val yearSpinnerLazy = lazy {
        if (isMonthFirst()) monthFirstViewBinding.yearPicker
        else dayFirstViewBinding.yearPicker
    }
    private val daySpinner: NumberPicker by daySpinnerLazy
    private val monthSpinner: NumberPicker by monthSpinnerLazy
    private val yearSpinner: NumberPicker by yearSpinnerLazy

    private val dayTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.date_picker_font)
    private val selectedSpinnerTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.date_picker_font)

    var currentDate: LocalDate? = null
        private set
    private var monthNames: Array<String>? = null
    private var workingDate: LocalDate? = null
    private var onDateChangeListener: ((LocalDate?) -> Unit)? = null

    companion object {
        private val maxDate: LocalDate = LocalDate.of(
            2025,
            5,
            24
        )
    }

    /**
     * monthNames must be loaded before the month spinner takes it as displayedValues. Ranges and
     * values are applied only when updateSpinners runs, from init() or a value change.
     */
    init {
        // --- [1] INITIALIZATION ---
        // Load localized month names.
        loadMonthNames()
        // Set up listener for spinner value changes.
        val onValueChangeListener = createOnValueChangeListener()
        /* --- [2] DAY SPINNER SETUP --- */
        // Days: "01", "02", ..., "31"
        daySpinner.apply {
            // Pads single-digit days, e.g. 5 is shown as "05".
            setFormatter("%02d")
            setOnLongPressUpdateInterval(100L)
            setOnValueChangedListener(onValueChangeListener)
            setTypeface(dayTypeface)
            setSelectedTypeface(selectedSpinnerTypeface)
        }
        /* --- [3] MONTH SPINNER SETUP --- */
        // Months: January, February, ...
        monthSpinner.apply {
            minValue = 0
            maxValue = 11
            displayedValues = monthNames
            setOnLongPressUpdateInterval(200L)
            setOnValueChangedListener(onValueChangeListener)
            setTypeface(dayTypeface)
            setSelectedTypeface(selectedSpinnerTypeface)
        }
        /* --- [4] YEAR SPINNER SETUP --- */
        yearSpinner.apply {
            setOnLongPressUpdateInterval(100L)
            setOnValueChangedListener(onValueChangeListener)
            setFormatter("%d")
            setTypeface(dayTypeface)
            setSelectedTypeface(selectedSpinnerTypeface)
        }
        // --- [5] FINAL DATE INIT ---
        currentDate = maxDate
        // Makes the view report to accessibility so the TYPE_VIEW_SELECTED events sent in
        // notifyDateChanged are delivered.
        if (importantForAccessibility == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Creates a listener for NumberPicker value changes.
     * Handles synchronization of the selected date across day, month, and year spinners.
     */
    private fun createOnValueChangeListener() = NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
        workingDate = LocalDate.from(currentDate)
        val selectedDate = when (picker) {
            daySpinner -> computeDayChange(oldVal, newVal)
            monthSpinner -> computeMonthChange(oldVal, newVal)
            // withYear moves February 29 to 28 in a non-leap year.
            yearSpinner -> workingDate?.withYear(newVal)
            else -> workingDate
        }
        workingDate = selectedDate
        // Any date earlier than maxDate is raised to maxDate, so maxDate acts as the lower bound.
        if (workingDate != null && workingDate?.isBefore(maxDate) == true) {
            workingDate = maxDate
        }
        setDate(workingDate)
        updateSpinners()
        // Fire user callback.
        notifyDateChanged()
    }

    private fun setDate(newDate: LocalDate?) {
        currentDate = LocalDate.from(newDate) ?: return
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        // Returns true so child spinners do not add their own content to the event.
        onPopulateAccessibilityEvent(event)
        return true
    }

    /**
     * Computes the new date when the day spinner changes.
     * Wraps within the same month when rolling past the first/last day.
     */
    private fun computeDayChange(oldVal: Int, newVal: Int): LocalDate? {
        val lastDayOfMonth =
            workingDate?.with(TemporalAdjusters.lastDayOfMonth())?.dayOfMonth
        return when {
            // If day was 1 and now last day of month, go to the last day of the same month.
            oldVal == 1 && newVal == lastDayOfMonth -> workingDate?.withDayOfMonth(lastDayOfMonth!!)
            // If day was last day and now 1, go to the first day of the same month.
            oldVal == lastDayOfMonth && newVal == 1 -> workingDate?.withDayOfMonth(1)
            // Otherwise, just add the difference.
            else -> workingDate?.plusDays(newVal - oldVal.toLong())
        }
    }

    /**
     * Computes the new date when the month spinner changes.
     * Wraps within the same year when rolling past the first/last item.
     */
    private fun computeMonthChange(oldVal: Int, newVal: Int): LocalDate? = when {
        // Last item to first item: January of the same year
        oldVal == 11 && newVal == 0 -> workingDate?.withMonth(1)
        // First item to last item: December of the same year
        oldVal == 0 && newVal == 11 -> workingDate?.withMonth(12)
        // Otherwise, just add the difference.
        else -> workingDate?.plusMonths(newVal - oldVal.toLong())
    }

    /* region Public API */
    /**
     * Initializes the picker with a date and a callback.
     * If the provided date is null or before maxDate, defaults to maxDate.
     */
    fun init(
        preselectDate: LocalDate?,
        onChangeListener: ((LocalDate?) -> Unit)?,
    ) {
        // A null or earlier preselectDate becomes maxDate.
        var date = if (preselectDate != null) {
            if (preselectDate?.isBefore(maxDate) == true) null else preselectDate
        } else maxDate
        date = date ?: maxDate
        setDate(date)
        updateSpinners()
        // The listener is set before notifyDateChanged, so it receives the initial date right
        // away.
        onDateChangeListener = onChangeListener
        notifyDateChanged()
    }

    /**
     * Returns whether the picker is enabled.
     */
    override fun isEnabled(): Boolean = daySpinner.isEnabled

    /* endregion */
    /* region Helpers */
    /**
     * Returns true if the current locale uses "month name first" in date formatting.
     * (e.g., US: "May 18, 2025"; EU: "18 May 2025")
     */
    private fun isMonthNameFirst(): Boolean {
        // Checks only the first character of today's medium-format date. "18 May 2025" starts with
        // a digit, so it is not month-first. A locale that puts a numeric year first also counts
        // as not month-first.
        val pattern = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        val now = Instant.now().toZonedDateTime()

        return now.formatWith(pattern)
            .firstOrNull()
            ?.toString()
            ?.toIntOrNull() == null // If not a number, it's a month name
    }

    /**
     * Returns true if month is the first spinner in the current locale's date order.
     */
    private fun isMonthFirst(): Boolean = isMonthFirstLazy.value

    /**
     * Sends an accessibility event and notifies the listener of the current date.
     */
    private fun notifyDateChanged() {
        sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_SELECTED
        )
        onDateChangeListener?.invoke(currentDate)
    }

    /**
     * Loads localized month names for the current locale.
     */
    private fun loadMonthNames() {
        monthNames = DateFormatSymbols(LocaleUtils.currentLocale()).months
    }

    /**
     * Updates spinner ranges and values to match the current date and locale.
     * Handles min/max constraints and wrap-selector logic.
     */
    private fun updateSpinners() {
        // Any exception, including a null currentDate, is printed. The spinners then keep whatever
        // values were set before the failure.
        try {
            val currentYear = currentDate!!.year
            val currentMonth = currentDate!!.monthValue
            val maxYear = maxDate.year
            val maxMonth = maxDate.monthValue

            val monthDisplayedValues: Array<String>?
            if (currentYear == maxYear) {
                // Only allow months/days from maxDate's month/day onward.
                yearSpinner.minValue = maxDate.year
                val startMonth = maxDate.monthValue - 1
                // DateFormatSymbols.months has 13 entries, so the copy keeps only indices up to
                // 11.
                monthDisplayedValues = monthNames?.copyOfRange(startMonth, 12)
                monthSpinner.apply {
                    minValue = 0
                    maxValue = monthDisplayedValues?.size?.minus(1) ?: 11
                    displayedValues = monthDisplayedValues
                }
                if (currentMonth == maxMonth) {
                    // In maxDate's month, days before maxDate's day cannot be selected.
                    daySpinner.minValue = maxDate.dayOfMonth
                } else {
                    daySpinner.minValue = 1
                }
            } else {
                // Allow all months/days for later years.
                yearSpinner.minValue = maxDate.year
                val startMonth = 0
                monthDisplayedValues = monthNames?.copyOfRange(startMonth, 12)
                monthSpinner.apply {
                    displayedValues = null
                    minValue = 0
                    maxValue = monthDisplayedValues?.size?.minus(1) ?: 11
                    displayedValues = monthDisplayedValues
                }
                daySpinner.minValue = 1
            }

            // Set max values for day and year spinners.
            daySpinner.maxValue =
                currentDate!!.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
            yearSpinner.maxValue = 9999

            // Wrap month/day only outside maxDate's year/month.
            yearSpinner.wrapSelectorWheel = false
            // Wrapping stays off in maxDate's year and month, so the wheel cannot roll past the
            // lower bound.
            monthSpinner.wrapSelectorWheel = currentYear != maxYear
            daySpinner.wrapSelectorWheel = currentYear != maxYear || currentMonth != maxMonth

            // Sync spinner values to the current date.
            yearSpinner.value = currentDate!!.year
            // Month values are zero-based indices into the displayed list, which starts at
            // maxDate's month in maxDate's year. Example: maxMonth 3 shows ten names starting at
            // index 2, so month 5 maps to index 5 - 1 - 2 = 2.
            monthSpinner.value =
                currentDate!!.monthValue - 1 - (if (currentYear == maxYear) maxMonth - 1 else 0)
            daySpinner.value = currentDate!!.dayOfMonth
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Handles configuration changes (e.g., locale change).
     * Reloads month names for the new locale.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // New names reach the month spinner only on the next updateSpinners call.
        loadMonthNames()
    }

    /**
     * Enables or disables all spinners.
     */
    override fun setEnabled(enabled: Boolean) {
        daySpinner.isEnabled = enabled
        monthSpinner.isEnabled = enabled
        yearSpinner.isEnabled = enabled
    }
/* endregion */
}
