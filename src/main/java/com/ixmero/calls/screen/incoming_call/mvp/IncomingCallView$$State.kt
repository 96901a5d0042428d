package com.ixmero.calls.screen.incoming_call.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.relative.Relative
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `IncomingCallView$$State` : MvpViewState<IncomingCallView>(), IncomingCallView {

    /** Queues the command by its strategy, then applies it to every attached view. */
    private fun send(tag: String, strategy: Class<out StateStrategy>, block: (IncomingCallView) -> Unit) {
        val command = object : ViewCommand<IncomingCallView>(tag, strategy) {
            override fun apply(view: IncomingCallView) = block(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(block)
        viewCommands.afterApply(command)
    }

    private val once = OneExecutionStateStrategy::class.java

    override fun showRelative(relative: Relative) =
        send("showRelative", AddToEndSingleStrategy::class.java) { it.showRelative(relative) }
    override fun showLoading(loading: Boolean) =
        send("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading(loading) }
    override fun showError(error: Throwable) = send("showError", once) { it.showError(error) }
    override fun showError(message: String) = send("showError", once) { it.showError(message) }
    override fun showError(errorResId: Int) = send("showError", once) { it.showError(errorResId) }
    override fun showMessage(message: String) = send("showMessage", once) { it.showMessage(message) }
    override fun showMessage(messageResId: Int) = send("showMessage", once) { it.showMessage(messageResId) }
    override fun hideKeyboard() = send("hideKeyboard", once) { it.hideKeyboard() }
    override fun exit() = send("exit", once) { it.exit() }
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) =
        send("showSubscriptionIsRequired", once) { it.showSubscriptionIsRequired(action) }
    override fun showOtherSideSubscriptionUnavailable() =
        send("showOtherSideSubscriptionUnavailable", once) { it.showOtherSideSubscriptionUnavailable() }
    override fun withContext(function: (Context) -> Unit) = send("withContext", once) { it.withContext(function) }
    override fun withActivity(function: (Activity) -> Unit) = send("withActivity", once) { it.withActivity(function) }
}
