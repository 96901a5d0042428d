package com.ixmero.calendar.usercalendar.edit.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

/** A user calendar's name to enter: a new calendar's, or a stored one's to change. */
interface UserCalendarEditView : BaseView {
    @AddToEndSingle
    fun showTitle(title: String)
}
