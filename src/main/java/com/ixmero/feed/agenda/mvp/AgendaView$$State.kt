/*
 * Stands in for the agenda view inside Moxy. Each AgendaView call is turned into a ViewCommand
 * whose apply calls the same method on a real view. showAgenda and updateUnseenCount wrap their
 * argument in a command using AddToEndSingleStrategy. The calendar warning goes through the base
 * class's once helper instead.
 */
package com.ixmero.feed.agenda.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.feed.agenda.mvp.model.AgendaViewModel
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AgendaView$$State` : BaseViewState<AgendaView>(), AgendaView {
    inner class ShowAgendaCommand(val viewModel: AgendaViewModel) :
        ViewCommand<AgendaView>("showAgenda", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AgendaView) = mvpView.showAgenda(viewModel)
    }

    inner class UpdateUnseenCountCommand(val count: Int) :
        ViewCommand<AgendaView>("updateUnseenCount", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AgendaView) = mvpView.updateUnseenCount(count)
    }

    override fun showAgenda(viewModel: AgendaViewModel) = send(ShowAgendaCommand(viewModel))
    override fun updateUnseenCount(countUnseenUpdates: Int) = send(UpdateUnseenCountCommand(countUnseenUpdates))
    override fun showCalendarWarningDialog() = once("showCalendarWarningDialog") { it.showCalendarWarningDialog() }
}
