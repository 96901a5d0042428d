package com.ixmero.circles.relative.info.matchchildren.match.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.relative.info.matchchildren.match.mvp.model.ChildrenMatchViewModel
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/** Records each ChildrenMatchView call as a command, replayed to views that attach later per its strategy. */
class `ChildrenMatchView$$State` : MvpViewState<ChildrenMatchView>(), ChildrenMatchView {

    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (ChildrenMatchView) -> Unit) {
        val command = object : ViewCommand<ChildrenMatchView>(tag, strategy) {
            override fun apply(view: ChildrenMatchView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    private val single = AddToEndSingleStrategy::class.java
    private val once = OneExecutionStateStrategy::class.java

    override fun showData(model: ChildrenMatchViewModel) = apply("showData", single) { it.showData(model) }
    override fun exit() = apply("exit", once) { it.exit() }
    override fun hideKeyboard() = apply("hideKeyboard", once) { it.hideKeyboard() }
    override fun showLoading(loading: Boolean) = apply("showLoading", single) { it.showLoading(loading) }
    override fun showError(error: Throwable) = apply("showError", once) { it.showError(error) }
    override fun showError(message: String) = apply("showError", once) { it.showError(message) }
    override fun showError(errorResId: Int) = apply("showError", once) { it.showError(errorResId) }
    override fun showMessage(message: String) = apply("showMessage", once) { it.showMessage(message) }
    override fun showMessage(messageResId: Int) = apply("showMessage", once) { it.showMessage(messageResId) }
    override fun showOtherSideSubscriptionUnavailable() =
        apply("showOtherSideSubscriptionUnavailable", once) { it.showOtherSideSubscriptionUnavailable() }
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) =
        apply("showSubscriptionIsRequired", once) { it.showSubscriptionIsRequired(action) }
    override fun withActivity(function: (Activity) -> Unit) = apply("withActivity", once) { it.withActivity(function) }
    override fun withContext(function: (Context) -> Unit) = apply("withContext", once) { it.withContext(function) }
}
