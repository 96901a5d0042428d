package com.ixmero.calendar.main.pages.day.mvp

import com.ixmero.calendar.main.pages.day.model.DayEventsModel
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import org.threeten.bp.LocalDate

/** One day page of the calendar tab. */
interface DayCalendarView : BaseView {
    /** What [day] holds, as the page draws it. */
    @AddToEndSingle
    fun showDay(day: LocalDate, model: DayEventsModel)
}
