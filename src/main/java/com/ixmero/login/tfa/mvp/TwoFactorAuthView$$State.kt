/*
 * Moxy's view state for the two-factor screen. Each view method is wrapped as a tagged command and
 * handed to the base send. All four commands use OneExecutionStateStrategy, so a view that
 * attaches later never gets a replay of one that has already run.
 */
package com.ixmero.login.tfa.mvp

import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `TwoFactorAuthView$$State` : BaseViewState<TwoFactorAuthView>(), TwoFactorAuthView {

    /** Queues the command by its strategy, then applies it to every attached view. */
    private fun send(tag: String, strategy: Class<out StateStrategy>, block: (TwoFactorAuthView) -> Unit) =
        send(object : ViewCommand<TwoFactorAuthView>(tag, strategy) {
            // Calls the same method on the real view with the captured arguments.
            override fun apply(view: TwoFactorAuthView) = block(view)
        })

    private val once = OneExecutionStateStrategy::class.java

    /**
     * Each tag equals its method name; secondsLeft is captured when the call is made.
     */
    override fun showAttemptsExceeded(secondsLeft: Int) = send("showAttemptsExceeded", once) { it.showAttemptsExceeded(secondsLeft) }
    override fun showWrongCode() = send("showWrongCode", once) { it.showWrongCode() }
    override fun showForbidden() = send("showForbidden", once) { it.showForbidden() }
    override fun openMain(params: MainParams) = send("openMain", once) { it.openMain(params) }
}
