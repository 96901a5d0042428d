package com.ixmero.parentingtime.template.common.editmvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions.WeekDay
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat
import com.ixmero.parentingtime.template.common.editmvp.model.ParentTimeOptionsView
import com.ixmero.parentingtime.template.common.editmvp.model.ParentTimeOptionsViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimePeriodHasRepeat
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimePeriodHasVariation
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateAlternatingDaysViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateCustomViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateHolidaysViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateRepeatingDaysViewData
import javax.inject.Inject
import moxy.InjectViewState
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/**
 * The options of the schedule being made or edited (shared by the wizard's period step and the edit screen): its dates
 * and handover times, repeat, order, days of each parent, week days and holiday. A start after the end is refused;
 * each change renders the options again. One per screen (FragmentScope): the wizard's presenter and the screen share it.
 */
@InjectViewState
@FragmentScope
class ParentTimeTemplateOptionsPresenter @Inject constructor(
    private val optionsViewDataFactory: ParentingTimeOptionsViewDataFactory
) : BasePresenter<ParentTimeOptionsView>() {

    var viewData: ParentTimeOptionsViewData? = null
        private set

    /** The options of [type] with the defaults of a new schedule; [otherParentName] names the co-parent's days. */
    fun setTemplateType(type: ParentDaysTemplate.Type, otherParentName: String?) {
        if (viewData?.templateType == type) return
        viewData = optionsViewDataFactory.create(type, otherParentName)
        render()
    }

    /** The options of a stored schedule, for its edit screen. */
    fun setTemplate(template: ParentDaysTemplate, otherParentName: String?) {
        viewData = optionsViewDataFactory.fromTemplate(template, otherParentName)
        render()
    }

    fun setFromDate(date: LocalDate) = changeRange(start = viewData?.subrangeStartDateTime.withDate(date))
    fun setToDate(date: LocalDate) = changeRange(end = viewData?.subrangeEndDateTime.withDate(date))
    fun setPickUpTime(time: LocalTime) = changeRange(start = viewData?.subrangeStartDateTime.withTime(time))
    fun setDropOffTime(time: LocalTime) = changeRange(end = viewData?.subrangeEndDateTime.withTime(time))

    private fun changeRange(start: ZonedDateTime? = viewData?.subrangeStartDateTime, end: ZonedDateTime? = viewData?.subrangeEndDateTime) {
        val data = viewData ?: return
        // a repeating-weekdays schedule has only a start date; its end gives the drop-off time of each picked day
        val repeating = data is ParentingTimeTemplateRepeatingDaysViewData
        if (!repeating && start != null && end != null && !end.isAfter(start)) {
            viewState.showDateRangeInvalidError()
            return
        }
        if (repeating && start != null && end != null && !end.toLocalTime().isAfter(start.toLocalTime())) {
            viewState.showRepeatingWeekdayNextDayAlert()
        }
        data.subrangeStartDateTime = start
        data.subrangeEndDateTime = end
        render()
    }

    fun onRepeatSelected(repeat: ParentingTimeRepeat) {
        (viewData as? ParentingTimePeriodHasRepeat)?.repeat = repeat
    }

    fun getRepeatDate(): LocalDate? = ((viewData as? ParentingTimePeriodHasRepeat)?.repeat as? ParentingTimeRepeat.Date)?.date

    fun getRepeatEnd(): LocalDate? = ((viewData as? ParentingTimePeriodHasRepeat)?.repeat as? ParentingTimeRepeat.HasRepeatEnd)?.repeatEndDate

    fun onVariationSelected(variation: ParentDaysTemplateOptions.Variation) {
        (viewData as? ParentingTimePeriodHasVariation)?.variation = variation
    }

    fun onMyDaysSelected(days: Int) {
        (viewData as? ParentingTimeTemplateAlternatingDaysViewData)?.myDays = days
    }

    fun onOtherParentDaysSelected(days: Int) {
        (viewData as? ParentingTimeTemplateAlternatingDaysViewData)?.otherDays = days
    }

    fun onOverrideChanged(isChecked: Boolean) {
        (viewData as? ParentingTimeTemplateCustomViewData)?.priority = isChecked
    }

    fun onHolidaySelected(holiday: ParentingTimeHoliday) {
        (viewData as? ParentingTimeTemplateHolidaysViewData)?.holiday = holiday
    }

    /** Whether the drop-off comes before the pickup on the clock: then a picked week day takes the next one along. */
    fun isPickUpBeforeDropOff(): Boolean {
        val data = viewData ?: return true
        val start = data.subrangeStartDateTime?.toLocalTime() ?: return true
        val end = data.subrangeEndDateTime?.toLocalTime() ?: return true
        return end.isAfter(start)
    }

    fun onWeekDaysChanged(days: List<WeekDay>) {
        (viewData as? ParentingTimeTemplateRepeatingDaysViewData)?.weekDays = days
    }

    private fun render() {
        viewData?.let { viewState.renderParentTimeTemplateOptionsViewData(it.copyOptions()) }
    }

    private fun ZonedDateTime?.withDate(date: LocalDate): ZonedDateTime =
        this?.with(date) ?: date.atTime(LocalTime.of(9, 0)).atZone(org.threeten.bp.ZoneId.systemDefault())

    private fun ZonedDateTime?.withTime(time: LocalTime): ZonedDateTime =
        this?.with(time) ?: LocalDate.now().atTime(time).atZone(org.threeten.bp.ZoneId.systemDefault())
}
