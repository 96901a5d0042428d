/*
 * Moxy's view state for the email-code screen. Each VerificationView call becomes a tagged
 * ViewCommand and goes to the base send. The email, code and confirm-state calls use
 * AddToEndSingleStrategy, so only the newest call for each tag is kept and replayed to a recreated
 * view. Messages and navigation use OneExecutionStateStrategy and run only once.
 */
package com.ixmero.login.verification.mvp

import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `VerificationView$$State` : BaseViewState<VerificationView>(), VerificationView {

    /** Queues the command by its strategy, then applies it to every attached view. */
    private fun send(tag: String, strategy: Class<out StateStrategy>, block: (VerificationView) -> Unit) =
        send(object : ViewCommand<VerificationView>(tag, strategy) {
            // Calls the same method on the real view with the captured arguments.
            override fun apply(view: VerificationView) = block(view)
        })

    /**
     * Keeps only the latest command per tag: showConfirmEnabled(true) followed by
     * showConfirmEnabled(false) replays only false.
     */
    private val last = AddToEndSingleStrategy::class.java
    /**
     * Used for the one-time commands below, so they are not replayed after the view is recreated.
     */
    private val once = OneExecutionStateStrategy::class.java

    override fun showEmail(email: String) = send("showEmail", last) { it.showEmail(email) }
    /**
     * The last code is replayed, so a recreated view shows the same digits again.
     */
    override fun setCode(code: String) = send("setCode", last) { it.setCode(code) }
    override fun showConfirmEnabled(enabled: Boolean) = send("showConfirmEnabled", last) { it.showConfirmEnabled(enabled) }
    override fun showWrongCode() = send("showWrongCode", once) { it.showWrongCode() }
    override fun showCodeSent() = send("showCodeSent", once) { it.showCodeSent() }
    /**
     * Navigation runs once, so recreating the login screen does not open main a second time.
     */
    override fun openMain(params: MainParams) = send("openMain", once) { it.openMain(params) }
    override fun openTfa(params: TfaParams) = send("openTfa", once) { it.openTfa(params) }
}
