/*
 * Declares the settings screen's one command; AddToEndSingle keeps only the latest view data,
 * which is replayed whenever a view attaches.
 */
package com.ixmero.calendar.usercalendar.settings.mvp

import com.ixmero.calendar.usercalendar.settings.mvp.model.UserCalendarSettingsViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

/** The calendar settings screen. */
interface UserCalendarSettingsView : BaseView {
    @AddToEndSingle
    fun showViewData(viewData: UserCalendarSettingsViewData)
}
