package com.ixmero.calendar.usercalendar.presetcreate.mvp

import com.ixmero.calendarapi.navigation.params.EditUserCalendarParams
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The calendar presets to pick from; the picked ones open one by one as new calendars to name. */
interface PresetCreateView : BaseView {
    /** The co-parenting preset is offered only where the group's family has relatives. */
    @AddToEndSingle
    fun setHasRelatives(hasRelatives: Boolean)

    @OneExecution
    fun showNoAccount()

    @OneExecution
    fun openEditCalendars(list: List<EditUserCalendarParams>)
}
