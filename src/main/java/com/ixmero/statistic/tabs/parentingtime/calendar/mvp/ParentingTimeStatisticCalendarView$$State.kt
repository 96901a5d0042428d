/*
 * Records each view call as a Moxy command, so a view that attaches later gets it replayed, and
 * forwards the call at once to any views already attached.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.parentingtimeapi.usecase.model.ParentingTimeStatisticPercentageModel
import com.ixmero.statistic.tabs.parentingtime.calendar.mvp.model.ParentingTimeStatisticCalendarViewData
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `ParentingTimeStatisticCalendarView$$State` :
    BaseViewState<ParentingTimeStatisticCalendarView>(), ParentingTimeStatisticCalendarView {

    /**
     * beforeApply runs first so the strategy updates the stored command queue even when no view is
     * attached; the command is kept either way.
     */
    private fun command(tag: String, strategy: Class<out StateStrategy>, call: (ParentingTimeStatisticCalendarView) -> Unit) {
        val command = object : ViewCommand<ParentingTimeStatisticCalendarView>(tag, strategy) {
            override fun apply(view: ParentingTimeStatisticCalendarView) = call(view)
        }
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued for replay on attach, and afterApply is
        // skipped.
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * Both calls pass AddToEndSingleStrategy, which decides which earlier stored commands the
     * state keeps.
     */
    override fun showCalendar(viewData: ParentingTimeStatisticCalendarViewData) =
        command("showCalendar", AddToEndSingleStrategy::class.java) { it.showCalendar(viewData) }

    override fun showStatistic(model: ParentingTimeStatisticPercentageModel) =
        command("showStatistic", AddToEndSingleStrategy::class.java) { it.showStatistic(model) }
}
