package com.ixmero.calendar.usercalendar.edit.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Moxy view state for UserCalendarEditView: the name shown is kept and replayed to a view that attaches. */
class `UserCalendarEditView$$State` : BaseViewState<UserCalendarEditView>(), UserCalendarEditView {

    inner class ShowTitleCommand(val title: String) :
        ViewCommand<UserCalendarEditView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserCalendarEditView) = mvpView.showTitle(title)
    }

    override fun showTitle(title: String) = send(ShowTitleCommand(title))
}
