package com.ixmero.calendar.main.pages.week.mvp

import com.ixmero.calendar.main.pages.week.model.WeekEventsModel
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import org.threeten.bp.LocalDate

/** One week page of the calendar tab. */
interface WeekCalendarView : BaseView {
    /** The page's seven [days] and what they hold, as the page draws it. */
    @AddToEndSingle
    fun showWeek(days: List<LocalDate>, model: WeekEventsModel)
}
