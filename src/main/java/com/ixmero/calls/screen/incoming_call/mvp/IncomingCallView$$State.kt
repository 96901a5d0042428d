/*
 * Moxy view state for IncomingCallView: commands sent while no view is attached are kept according
 * to their strategy and applied when a view attaches.
 */
package com.ixmero.calls.screen.incoming_call.mvp

import com.ixmero.data.entity.relative.Relative
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `IncomingCallView$$State` : BaseViewState<IncomingCallView>(), IncomingCallView {

    /** Queues the command by its strategy, then applies it to every attached view. */
    private fun send(tag: String, strategy: Class<out StateStrategy>, block: (IncomingCallView) -> Unit) =
        send(object : ViewCommand<IncomingCallView>(tag, strategy) {
            override fun apply(view: IncomingCallView) = block(view)
        })

    private val once = OneExecutionStateStrategy::class.java

    /**
     * AddToEndSingle keeps only the latest relative, so a reattached view shows the newest caller
     * name once.
     */
    override fun showRelative(relative: Relative) =
        send("showRelative", AddToEndSingleStrategy::class.java) { it.showRelative(relative) }
}
