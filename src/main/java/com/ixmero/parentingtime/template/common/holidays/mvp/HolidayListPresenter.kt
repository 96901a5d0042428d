/*
 * Holds the holiday picker's state as one HolidayListViewData, built on the first init and
 * replaced by a copy on each edit. Name edits update the state silently and date picks re-render.
 * A tap on a listed holiday, or on a custom card with valid input, ends in selectHoliday, while
 * invalid custom input shows an error instead.
 */
package com.ixmero.parentingtime.template.common.holidays.mvp

import com.ixmero.common.holidays.HolidayFabric
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import com.ixmero.data.utils.datetime.toLocalDate
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.template.common.holidays.HolidaysListDialogParams
import moxy.InjectViewState
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * The holidays a parenting-time template can follow. A listed holiday is chosen by a tap; the
 * custom one needs a name and a date first.
 */
@InjectViewState
class HolidayListPresenter @Inject constructor(
    private val fabric: HolidayFabric
) : BasePresenter<HolidayListView>() {

    /**
     * Null until init, so the name, date and custom-card handlers do nothing before then;
     * onHolidayClicked forwards regardless.
     */
    private var viewData: HolidayListViewData? = null

    fun init(params: HolidaysListDialogParams) {
        if (viewData != null) return
        val customDate = params.holidayDate?.toLocalDate()
        viewData = HolidayListViewData(
            holidays = fabric.parentingTimeHolidays(params.holidayName.orEmpty(), params.holidayDate?.let { DateTimeUtils.toDate(it) }),
            selectedType = params.holidayId,
            customName = params.holidayName.orEmpty(),
            customDate = customDate
        )
        render()
    }

    fun onHolidayClicked(holiday: ParentingTimeHoliday) {
        viewState.selectHoliday(holiday)
    }

    fun onCustomNameChanged(name: String) {
        // There is no render here because the field already shows the text; the next render, after
        // a date pick, carries the new name.
        viewData = viewData?.copy(customName = name)
    }

    fun onCustomDateSelected(date: LocalDate) {
        viewData = viewData?.copy(customDate = date)
        render()
    }

    fun onCustomClicked() {
        val data = viewData ?: return
        val date = data.customDate
        // The name is checked before the date, so with both missing only the name error shows.
        // When both are set, the list is rebuilt from the trimmed name and the date, and first()
        // takes its leading entry, which is the custom holiday.
        when {
            data.customName.isBlank() -> viewState.showError(R.string.parenting_time_custom_holiday_name_required)
            date == null -> viewState.showError(R.string.parenting_time_custom_holiday_date_required)
            else -> viewState.selectHoliday(
                fabric.parentingTimeHolidays(data.customName.trim(), DateTimeUtils.toDate(date.toZonedDateTime().toInstant())).first()
            )
        }
    }

    private fun render() {
        viewData?.let { viewState.showHolidays(it) }
    }
}
