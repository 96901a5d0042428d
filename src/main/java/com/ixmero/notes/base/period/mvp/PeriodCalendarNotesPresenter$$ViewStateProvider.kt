/*
 * Gives PeriodCalendarNotesPresenter a new PeriodCalendarNotesView$$State to take its view
 * commands.
 */
package com.ixmero.notes.base.period.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PeriodCalendarNotesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PeriodCalendarNotesView$$State`()
}
