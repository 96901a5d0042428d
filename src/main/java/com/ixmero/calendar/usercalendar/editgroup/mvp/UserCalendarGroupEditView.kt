package com.ixmero.calendar.usercalendar.editgroup.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

/** A calendar group's name to edit. */
interface UserCalendarGroupEditView : BaseView {
    @AddToEndSingle
    fun showTitle(title: String)
}
