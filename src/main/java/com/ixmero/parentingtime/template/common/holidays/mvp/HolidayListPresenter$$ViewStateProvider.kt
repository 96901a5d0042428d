package com.ixmero.parentingtime.template.common.holidays.mvp

import moxy.viewstate.MvpViewState
import moxy.ViewStateProvider

/**
 * Moxy asks this provider for the state object that records and replays HolidayListView commands.
 */
class `HolidayListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `HolidayListView$$State`()
}
