/*
 * Lets the user choose how a parenting-time entry repeats: a horizontal picker of repeat kinds,
 * with the fields for the chosen kind below it (a frequency picker, a repeat date, a repeat end
 * and a weeks-of-month widget). bindParams must run first: it stores the host's callbacks and
 * dates and shows the given ParentingTimeRepeat. Picking a kind builds a new repeat, and
 * showRepeat hides every field and then shows the ones that kind needs. Later edits change or
 * replace the repeat field and report it through onChangeRepeat. The repeat date, repeat end and
 * chosen weeks are also kept in their own fields, so they survive switching between kinds.
 */
package com.ixmero.parentingtime.customview.repeatwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.transition.TransitionManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerParamsModel
import com.ixmero.common.ui.components.horizontalpicker.models.HorizontalPickerModel
import com.ixmero.parentingtime.R
import com.ixmero.common.utils.animation.Transitions
import com.ixmero.common.utils.extensions.gone
import com.ixmero.common.utils.extensions.isNotNullOrEmpty
import com.ixmero.common.utils.extensions.shown
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatDate
import com.ixmero.parentingtime.customview.monthweekswidget.ParentingTimeWeeksOfMonthLayoutParams
import com.ixmero.parentingtime.databinding.ViewParentingTimeRepeatFieldsBinding

import org.threeten.bp.LocalDate

class ParentingTimeRepeatLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Inflated lazily on first access and attached to this layout (attachToParent true), so the
     * fields become this view's children.
     */
    private val viewBinding by viewBinding<ViewParentingTimeRepeatFieldsBinding> {

        ViewParentingTimeRepeatFieldsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * These four are set only in bindParams; any click or picker callback before the first
     * bindParams throws UninitializedPropertyAccessException.
     */
    private lateinit var onOpenRepeatDatePicker: (date: LocalDate?) -> Unit
    private lateinit var onOpenRepeatEndPicker: (end: LocalDate?) -> Unit
    private lateinit var onChangeRepeat: (ParentingTimeRepeat) -> Unit
    private lateinit var possibleRepeatTypes: List<ParentDaysTemplateOptions.RepeatType>

    /**
     * The repeat currently shown; it stays null only until bindParams or showPeriodRepeating
     * assigns it.
     */
    private var repeat: ParentingTimeRepeat? = null
    /**
     * Fallback dates kept apart from repeat, so a date entered under one kind is still offered
     * after switching to another kind.
     */
    private var repeatDate: LocalDate? = null
    private var repeatEnd: LocalDate? = null
    /**
     * Last weeks chosen in the weeks-of-month widget, reused when a weeks-of-month repeat arrives
     * with no weeks.
     */
    private var selectedWeeks: List<Int>? = null

    /**
     * Prefers the date held by a Date repeat; for any other kind, or a null date, it returns the
     * stored repeatDate.
     */
    private val currentRepeatDate: LocalDate?
        get() = (repeat as? ParentingTimeRepeat.Date)?.date ?: repeatDate

    /**
     * Same fallback as currentRepeatDate, but for any repeat that has an end date.
     */
    private val currentRepeatEnd: LocalDate?
        get() = (repeat as? ParentingTimeRepeat.HasRepeatEnd)?.repeatEndDate ?: repeatEnd

    private fun onRepeatEndClick(view: View) {
        // Opens the host's picker on the end currently shown, or the stored fallback when there is
        // none.
        onOpenRepeatEndPicker(currentRepeatEnd)
    }

    private fun onRepeatDateClick(view: View) {
        onOpenRepeatDatePicker(currentRepeatDate)
    }

    /**
     * Rebuilds the repeat-kind picker from possibleRepeatTypes and then shows the fields for the
     * current repeat, defaulting it to Never when it is null.
     */
    private fun showPeriodRepeating() {
        hideRepeatFields()

        if (repeat == null) {
            repeat = ParentingTimeRepeat.Never()

        }
        // For example, a WeeksOfTheMonth repeat preselects the WEEK entry; a kind missing from
        // possibleRepeatTypes gives index -1, which becomes a null preselection.
        repeat?.let {
            // Weeks of the month is offered under the week option of the picker
            val repeatType =
                if (it.repeatType == ParentDaysTemplateOptions.RepeatType.REPEAT_TYPE_WEEKS_OF_MONTH)
                    ParentDaysTemplateOptions.RepeatType.REPEAT_TYPE_WEEK
                else it.repeatType

            viewBinding.hpRepeating.setParams(
                    HorizontalPickerParamsModel(
                        list = possibleRepeatTypes.map { HorizontalPickerModel(it.titleRes(), it) },
                        preSelectedIndex = possibleRepeatTypes.indexOf(repeatType).takeIf { it >= 0 },
                        listener = { repeatModel: ParentDaysTemplateOptions.RepeatType ->
                            if (isAttachedToWindow && !isRepeatTypeUnchanged(repeatModel)) {
                                repeat = repeatModel.let ParentingTimeRepeat@{ repeatType ->
                                    ParentingTimeRepeat.fromRepeatType(repeatType)
                                }
                                showRepeat()
                            }
                        }
                    )
                )
            if (repeat != null) {
                showRepeat()
            }
        }
    }

    private fun beginTransition() {
        // Pending transitions on the container are ended first, so quick successive changes do not
        // overlap; each change animates over 100 ms.
        val mTransition = Transitions.createTransitionSet().apply { duration = 100L }
        TransitionManager.endTransitions(viewBinding.container)
        TransitionManager.beginDelayedTransition(viewBinding.container, mTransition)
    }

    /**
     * Rebinding with an equal possibleRepeatTypes list and the same repeat instance leaves the
     * shown fields alone and only refreshes callbacks, dates and click listeners.
     */
    fun bindParams(paramsModel: ParentingTimeRepeatLayoutParams) {
        onOpenRepeatDatePicker = paramsModel.onOpenRepeatDatePicker
        onOpenRepeatEndPicker = paramsModel.onOpenRepeatEndPicker
        repeatDate = paramsModel.repeatDate
        repeatEnd = paramsModel.repeatEnd
        onChangeRepeat = paramsModel.onChangeRepeat
        // A first bind or a changed type list clears repeat, which forces the incoming repeat to
        // be applied and the kind picker to be rebuilt below.
        if (::possibleRepeatTypes.isInitialized) {
            if (possibleRepeatTypes != paramsModel.possibleRepeatTypes) {
                possibleRepeatTypes = paramsModel.possibleRepeatTypes
                repeat = null
            }
        } else {
            possibleRepeatTypes = paramsModel.possibleRepeatTypes
            repeat = null
        }
        // The repeat is compared by identity, so an equal but different repeat object still
        // triggers a full redraw.
        if (repeat == null || repeat !== paramsModel.repeat) {
            repeat = paramsModel.repeat
            showPeriodRepeating()
        }
        viewBinding.apply {
            etEndRepeat.setOnClickListener { view -> onRepeatEndClick(view) }
            etRepeatDate.setOnClickListener { view -> onRepeatDateClick(view) }
        }
    }

    /**
     * Shows the frequency picker and the end field. The preselected index is the position of
     * selectedRepeatValue. When that value is null or not in the list, the listener gets the first
     * value at once and index 0 is preselected. Example: selected 5 with values [1, 2, 3] calls
     * listener(1) and preselects 1.
     */
    private fun initPeriodFrequency(
        selectedRepeatValue: Int?,
        possibleRepeatValues: List<Int>,
        listener: (repeat: Int) -> Unit
    ) {
        viewBinding.hpFrequency.shown()
        updateRepeatEndText(currentRepeatEnd)
        // Falls back to the first value when the selected one is missing or unknown
        val repeatValueIndex = selectedRepeatValue?.let {
            possibleRepeatValues.indexOf(it).takeIf { index -> index >= 0 }
        } ?: run {
            // This calls the listener directly with the first value, with no attach check. For the
            // week picker, zero means weeks of the month.
            listener(possibleRepeatValues.firstOrNull() ?: 0)
            0
        }
        viewBinding.hpFrequency.setParams(HorizontalPickerParamsModel(
            list = possibleRepeatValues.map { HorizontalPickerModel(numberTitleRes(it), it) },
            preSelectedIndex = repeatValueIndex,
            listener = { repeatValue: Int ->
                if (isAttachedToWindow) {
                    listener(repeatValue)
                }
            }
        ))
    }

    /**
     * setRepeatEnd copies the current end into the month repeat, writes its text and reports the
     * repeat once before the frequency picker is built.
     */
    private fun showMonthRepeat(periodMonth: ParentingTimeRepeat.Month) {
        beginTransition()
        viewBinding.weeksOfMonth.gone()
        setRepeatEnd(currentRepeatEnd)
        initPeriodFrequency(
            periodMonth.value,
            periodMonth.possibleValues,
            {
                // The month value is changed in place on the same repeat object, and the host is
                // told only when it actually changes.
                if ((repeat as? ParentingTimeRepeat.Month)?.value == it) {
                } else {
                    (repeat as? ParentingTimeRepeat.Month)?.value = it
                    repeat?.let(onChangeRepeat)
                }
            }
        )
    }

    /**
     * The frequency listener has four cases: the same week count does nothing; 0 while weeks of
     * the month are already shown does nothing; 0 otherwise switches to weeks of the month; any
     * other count becomes a new Week repeat. The current end is kept in both new repeats.
     */
    private fun showWeekRepeat(periodWeek: ParentingTimeRepeat.Week) {
        beginTransition()
        viewBinding.weeksOfMonth.gone()
        initPeriodFrequency(
            periodWeek.value,
            periodWeek.possibleValues,
            { weekNum ->
                if ((repeat as? ParentingTimeRepeat.Week)?.value == weekNum) {
                } else if (repeat is ParentingTimeRepeat.WeeksOfTheMonth && weekNum == 0) {
                } else if (weekNum == 0) {
                    // Zero switches to picking weeks of the month
                    if (repeat !is ParentingTimeRepeat.WeeksOfTheMonth) {
                        // The new repeat starts without weeks; showWeeksOfTheMonth fills them from
                        // selectedWeeks.
                        repeat = ParentingTimeRepeat.WeeksOfTheMonth(
                            repeatEndDate = currentRepeatEnd
                        )
                        showWeeksOfTheMonth(repeat as ParentingTimeRepeat.WeeksOfTheMonth)
                    }
                } else {
                    repeat = ParentingTimeRepeat.Week(
                        weekNum,
                        repeatEndDate = currentRepeatEnd
                    )
                    repeat?.let(onChangeRepeat)
                    // Leaving weeks of the month hides its widget, but the frequency and end
                    // fields stay as they are.
                    beginTransition()
                    viewBinding.weeksOfMonth.gone()
                }
            }
        )
    }

    /**
     * Example: the user picks weeks [1, 3], switches to 2 weeks, then back to 0. The new
     * WeeksOfTheMonth has no weeks, so it receives [1, 3] from selectedWeeks.
     */
    private fun showWeeksOfTheMonth(weeksOfMonth: ParentingTimeRepeat.WeeksOfTheMonth) {
        beginTransition()
        viewBinding.weeksOfMonth.shown()
        updateRepeatEndText(currentRepeatEnd)
        selectedWeeks = if (weeksOfMonth.weeks.isNotNullOrEmpty()) {
            weeksOfMonth.weeks
        } else {
            weeksOfMonth.weeks = selectedWeeks
            selectedWeeks
        }
        val paramsModel = ParentingTimeWeeksOfMonthLayoutParams(
            isEditable = true,
            preselectedWeeks = weeksOfMonth.weeks,
            onChangeWeeks = { selectedWeeksList: List<Int> ->
                if (isAttachedToWindow) {
                    // Both the remembered weeks and the repeat are updated, so a later switch back
                    // to weeks of the month restores this choice.
                    selectedWeeks = selectedWeeksList
                    (repeat as? ParentingTimeRepeat.WeeksOfTheMonth)
                        ?.weeks = selectedWeeksList
                    repeat?.let(onChangeRepeat)
                }
            }
        )
        viewBinding.weeksOfMonth.applyParams(paramsModel)
        // Reports the repeat once after the widget is set up, including any weeks just restored.
        repeat?.let(onChangeRepeat)
    }

    /**
     * Stores the date as the fallback and in a Date repeat if one is shown. A null date clears the
     * text, and the repeat is reported to the host on every call.
     */
    fun setRepeatDate(repeatDate: LocalDate?) {
        (repeat as? ParentingTimeRepeat.Date)?.let {
            it.date = repeatDate
        }
        this.repeatDate = repeatDate
        viewBinding.etRepeatDate.setText(repeatDate?.formatDate(ThreeTenUtils.dateFormatter) ?: "")
        repeat?.let(onChangeRepeat)
    }

    /**
     * Same flow as setRepeatDate, but for the end date of any repeat that has one.
     */
    fun setRepeatEnd(repeatEnd: LocalDate?) {
        (repeat as? ParentingTimeRepeat.HasRepeatEnd)?.let {
            it.repeatEndDate = repeatEnd
        }
        this.repeatEnd = repeatEnd
        viewBinding.etEndRepeat.setText(repeatEnd?.formatDate(ThreeTenUtils.dateFormatter) ?: "")
        repeat?.let(onChangeRepeat)
    }

    /**
     * Works like showMonthRepeat; the early return skips reporting when the chosen year value is
     * already set.
     */
    private fun showYearRepeat(periodYear: ParentingTimeRepeat.Year) {
        beginTransition()
        viewBinding.weeksOfMonth.gone()
        setRepeatEnd(currentRepeatEnd)
        initPeriodFrequency(
            periodYear.value,
            periodYear.possibleValues,
            { value ->
                if ((repeat as? ParentingTimeRepeat.Year)?.value == value) {
                    return@initPeriodFrequency
                }
                (repeat as? ParentingTimeRepeat.Year)?.value = value
                repeat?.let(onChangeRepeat)
            }
        )
    }

    /**
     * No fields are shown for Never, because showRepeat has already hidden them; the host is only
     * told of the change.
     */
    private fun showNeverRepeat(periodNever: ParentingTimeRepeat.Never) {
        onChangeRepeat(periodNever)
    }

    private fun showDateRepeat(periodDate: ParentingTimeRepeat.Date) {
        beginTransition()
        viewBinding.apply {
            etRepeatDate.shown()
            etRepeatDate.setText(
                (periodDate.date ?: repeatDate)?.formatDate(ThreeTenUtils.dateFormatter)
                    ?: ""
            )
        }
        // Besides writing the same text again, this stores the date into the repeat and reports it
        // to the host.
        setRepeatDate(periodDate.date ?: repeatDate)
    }

    /**
     * Every redraw starts from all fields hidden, so each branch shows only what its kind needs.
     */
    private fun showRepeat() {
        hideRepeatFields()
        repeat?.let { repeat ->
            when (repeat) {
                is ParentingTimeRepeat.Never -> showNeverRepeat(repeat)
                is ParentingTimeRepeat.Date -> showDateRepeat(repeat)
                is ParentingTimeRepeat.Week -> showWeekRepeat(repeat)
                is ParentingTimeRepeat.WeeksOfTheMonth -> {
                    // A default Week draws the week-count picker that weeks of the month sits
                    // under. The widget is then shown for the repeat held in the field after that
                    // call.
                    showWeekRepeat(ParentingTimeRepeat.Week())
                    showWeeksOfTheMonth(this.repeat as ParentingTimeRepeat.WeeksOfTheMonth)
                }
                is ParentingTimeRepeat.Month -> showMonthRepeat(repeat)
                is ParentingTimeRepeat.Year -> showYearRepeat(repeat)
            }
        }
    }

    private fun updateRepeatEndText(end: LocalDate?) {
        viewBinding.etEndRepeat.shown()
        // A null end falls back to the stored repeatEnd; if both are null the field shows empty
        // text.
        viewBinding.etEndRepeat.setText((end ?: repeatEnd)?.formatDate(ThreeTenUtils.dateFormatter) ?: "")
    }

    /**
     * Returns true also when weeks of the month is shown and WEEK is picked, because the kind
     * picker shows weeks of the month as WEEK. Picking it again therefore keeps the chosen weeks.
     */
    private fun isRepeatTypeUnchanged(newRepeat: ParentDaysTemplateOptions.RepeatType) =
        repeat?.repeatType == newRepeat ||
                (repeat?.repeatType == ParentDaysTemplateOptions.RepeatType.REPEAT_TYPE_WEEKS_OF_MONTH &&
                        newRepeat == ParentDaysTemplateOptions.RepeatType.REPEAT_TYPE_WEEK)


    /**
     * All four fields are hidden inside one transition, so hiding and the showing that follows
     * animate together.
     */
    private fun hideRepeatFields() {
        beginTransition()
        viewBinding.apply {
            etRepeatDate.gone()
            hpFrequency.gone()
            weeksOfMonth.gone()
            etEndRepeat.gone()
        }
    }

    companion object

    // The committed binding's names for the fields: the kind and the frequency pickers, the repeat date and end.
    private val ViewParentingTimeRepeatFieldsBinding.hpRepeating get() = horizontalPickerInterval
    private val ViewParentingTimeRepeatFieldsBinding.hpFrequency get() = horizontalPickerOccurrences
    private val ViewParentingTimeRepeatFieldsBinding.etRepeatDate get() = interval
    private val ViewParentingTimeRepeatFieldsBinding.etEndRepeat get() = occurrences
    private val ViewParentingTimeRepeatFieldsBinding.weeksOfMonth get() = weeksWidget
    private val ViewParentingTimeRepeatFieldsBinding.container get() = layoutContent

    /**
     * Any kind not listed, WEEK included, uses the weekly label.
     */
    private fun ParentDaysTemplateOptions.RepeatType.titleRes(): Int = when (this) {
        ParentDaysTemplateOptions.RepeatType.REPEAT_TYPE_NEVER -> R.string.parenting_time_repeat_never
        ParentDaysTemplateOptions.RepeatType.REPEAT_TYPE_DATE -> R.string.parenting_time_repeat_on_date
        ParentDaysTemplateOptions.RepeatType.REPEAT_TYPE_MONTH -> R.string.parenting_time_repeat_monthly
        ParentDaysTemplateOptions.RepeatType.REPEAT_TYPE_YEAR -> R.string.parenting_time_repeat_yearly
        ParentDaysTemplateOptions.RepeatType.REPEAT_TYPE_WEEKS_OF_MONTH -> R.string.parenting_time_repeat_weeks_of_month
        else -> R.string.parenting_time_repeat_weekly
    }

    /** A frequency's label; 0 weeks stands for chosen weeks of the month. */
    private fun numberTitleRes(value: Int): Int =
        if (value == 0) R.string.parenting_time_repeat_weeks_of_month
        else listOf(R.string.parenting_time_number_1, R.string.parenting_time_number_2, R.string.parenting_time_number_3,
            R.string.parenting_time_number_4, R.string.parenting_time_number_5, R.string.parenting_time_number_6,
            R.string.parenting_time_number_7, R.string.parenting_time_number_8, R.string.parenting_time_number_9,
            R.string.parenting_time_number_10, R.string.parenting_time_number_11, R.string.parenting_time_number_12)[value - 1]
}
