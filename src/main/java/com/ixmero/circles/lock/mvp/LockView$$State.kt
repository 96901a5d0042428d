package com.ixmero.circles.lock.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.lock.mvp.model.LockViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `LockView$$State` : MvpViewState<LockView>(), LockView {

    /** Queues the command by its strategy, then applies it to every attached view. */
    private fun send(tag: String, strategy: Class<out StateStrategy>, block: (LockView) -> Unit) {
        val command = object : ViewCommand<LockView>(tag, strategy) {
            override fun apply(view: LockView) = block(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(block)
        viewCommands.afterApply(command)
    }

    private val once = OneExecutionStateStrategy::class.java

    override fun render(viewData: LockViewData) = send("render", AddToEndSingleStrategy::class.java) { it.render(viewData) }
    override fun unlocked() = send("unlocked", once) { it.unlocked() }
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
