/*
 * Implements the notes page view by turning each call into a command tagged with the call's name.
 * Under AddToEndSingleStrategy only the latest showDate and the latest showScreen are kept for
 * views that attach later.
 */
package com.ixmero.statistic.tabs.note.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `NoteStatisticTabView$$State` : BaseViewState<NoteStatisticTabView>(), NoteStatisticTabView {

    private fun command(tag: String, strategy: Class<out StateStrategy>, call: (NoteStatisticTabView) -> Unit) {
        val command = object : ViewCommand<NoteStatisticTabView>(tag, strategy) {
            override fun apply(view: NoteStatisticTabView) = call(view)
        }
        // Recorded before anything else, so the command is kept for replay even when no view is
        // attached. afterApply then lets the strategy finish with it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun showDate(dateText: String) = command("showDate", AddToEndSingleStrategy::class.java) { it.showDate(dateText) }
    override fun showScreen(screen: Screen) = command("showScreen", AddToEndSingleStrategy::class.java) { it.showScreen(screen) }
}
