/*
 * Supplies the Moxy view state for the calendar presenter by creating a new state object on each
 * request.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ParentingTimeStatisticCalendarPresenter$$ViewStateProvider` :
        ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ParentingTimeStatisticCalendarView$$State`()
}
