package com.ixmero.parentingtime.template.common.holidays.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface HolidayListView : BaseView {
    fun showHolidays(viewData: HolidayListViewData)

    /** The holiday is chosen: hand it to the template and close. */
    @OneExecution
    fun selectHoliday(holiday: ParentingTimeHoliday)
}
