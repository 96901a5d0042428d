/*
 * Records the presenter's commands for the preset screen and replays them to whatever view is
 * attached. Each command class carries its arguments and a strategy, and send passes the command
 * to the base state.
 */
package com.ixmero.calendar.usercalendar.presetcreate.mvp

import com.ixmero.calendarapi.navigation.params.EditUserCalendarParams
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** Moxy view state for PresetCreateView: whether relatives exist is kept; the other commands run once. */
class `PresetCreateView$$State` : BaseViewState<PresetCreateView>(), PresetCreateView {

    /**
     * Only the latest value is kept, and it is replayed to a view that attaches later, such as
     * after a recreation.
     */
    inner class SetHasRelativesCommand(val hasRelatives: Boolean) :
        ViewCommand<PresetCreateView>("setHasRelatives", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PresetCreateView) = mvpView.setHasRelatives(hasRelatives)
    }

    inner class ShowNoAccountCommand : ViewCommand<PresetCreateView>("showNoAccount", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PresetCreateView) = mvpView.showNoAccount()
    }

    /**
     * Applied once and then dropped, so the name screens do not open again when the view is
     * recreated.
     */
    inner class OpenEditCalendarsCommand(val list: List<EditUserCalendarParams>) :
        ViewCommand<PresetCreateView>("openEditCalendars", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PresetCreateView) = mvpView.openEditCalendars(list)
    }

    override fun setHasRelatives(hasRelatives: Boolean) = send(SetHasRelativesCommand(hasRelatives))
    override fun showNoAccount() = send(ShowNoAccountCommand())
    override fun openEditCalendars(list: List<EditUserCalendarParams>) = send(OpenEditCalendarsCommand(list))
}
