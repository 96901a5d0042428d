package com.ixmero.calendar.usercalendar.editgroup.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Moxy view state for UserCalendarGroupEditView: the stored name is kept and replayed to a view that attaches. */
class `UserCalendarGroupEditView$$State` : BaseViewState<UserCalendarGroupEditView>(), UserCalendarGroupEditView {

    inner class ShowTitleCommand(val title: String) :
        ViewCommand<UserCalendarGroupEditView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserCalendarGroupEditView) = mvpView.showTitle(title)
    }

    override fun showTitle(title: String) = send(ShowTitleCommand(title))
}
