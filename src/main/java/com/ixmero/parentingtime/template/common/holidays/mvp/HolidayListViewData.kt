package com.ixmero.parentingtime.template.common.holidays.mvp

import com.ixmero.data.model.reminder.ParentingTimeHoliday
import org.threeten.bp.LocalDate

/**
 * The holidays to choose from (the custom one first), the type of the chosen one, and the name and
 * date typed for the custom holiday.
 */
data class HolidayListViewData(
    val holidays: List<ParentingTimeHoliday>,
    val selectedType: String?,
    val customName: String,
    val customDate: LocalDate?
)
