/*
 * Moxy view state for LockView. Each call is wrapped in a ViewCommand and sent, so views that
 * attach later still get what their strategy keeps.
 */
package com.ixmero.circles.lock.mvp

import com.ixmero.circles.lock.mvp.model.LockViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `LockView$$State` : BaseViewState<LockView>(), LockView {

    /** Queues the command by its strategy, then applies it to every attached view. */
    private fun send(tag: String, strategy: Class<out StateStrategy>, block: (LockView) -> Unit) =
        send(object : ViewCommand<LockView>(tag, strategy) {
            override fun apply(view: LockView) = block(view)
        })

    private val once = OneExecutionStateStrategy::class.java

    /**
     * AddToEndSingle keeps only the latest render, so a reattached view gets the current screen;
     * unlocked runs once and is not replayed.
     */
    override fun render(viewData: LockViewData) = send("render", AddToEndSingleStrategy::class.java) { it.render(viewData) }
    override fun unlocked() = send("unlocked", once) { it.unlocked() }
}
