/*
 * Routes both view methods through command, which wraps a call in a Moxy ViewCommand with its tag
 * and strategy and sends it to the view state.
 */
package com.ixmero.events.reminders.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ImportantRemindersView$$State` : BaseViewState<ImportantRemindersView>(), ImportantRemindersView {

    private fun command(tag: String, strategy: Class<out StateStrategy>, call: (ImportantRemindersView) -> Unit) =
        send(object : ViewCommand<ImportantRemindersView>(tag, strategy) {
            override fun apply(view: ImportantRemindersView) = call(view)
        })

    /**
     * AddToEndSingle keeps only the latest render to replay when a view reattaches.
     */
    override fun render(title: String, reminders: List<ImportantReminderItem>) =
        command("render", AddToEndSingleStrategy::class.java) { it.render(title, reminders) }

    /**
     * OneExecution runs the navigation once and does not replay it.
     */
    override fun openScreen(screen: Screen) = command("openScreen", OneExecutionStateStrategy::class.java) { it.openScreen(screen) }
}
