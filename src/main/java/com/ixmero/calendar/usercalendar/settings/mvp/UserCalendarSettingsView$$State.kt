package com.ixmero.calendar.usercalendar.settings.mvp

import com.ixmero.calendar.usercalendar.settings.mvp.model.UserCalendarSettingsViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Moxy view state for UserCalendarSettingsView: the latest groups are kept and replayed to a view that attaches. */
class `UserCalendarSettingsView$$State` : BaseViewState<UserCalendarSettingsView>(), UserCalendarSettingsView {

    inner class ShowViewDataCommand(val viewData: UserCalendarSettingsViewData) :
        ViewCommand<UserCalendarSettingsView>("showViewData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserCalendarSettingsView) = mvpView.showViewData(viewData)
    }

    override fun showViewData(viewData: UserCalendarSettingsViewData) = send(ShowViewDataCommand(viewData))
}
