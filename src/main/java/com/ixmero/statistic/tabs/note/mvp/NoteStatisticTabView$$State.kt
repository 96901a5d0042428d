package com.ixmero.statistic.tabs.note.mvp

import android.app.Activity
import android.content.Context
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `NoteStatisticTabView$$State` : MvpViewState<NoteStatisticTabView>(), NoteStatisticTabView {

    private fun command(tag: String, strategy: Class<out StateStrategy>, call: (NoteStatisticTabView) -> Unit) {
        val command = object : ViewCommand<NoteStatisticTabView>(tag, strategy) {
            override fun apply(view: NoteStatisticTabView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun showDate(dateText: String) = command("showDate", AddToEndSingleStrategy::class.java) { it.showDate(dateText) }
    override fun showScreen(screen: Screen) = command("showScreen", AddToEndSingleStrategy::class.java) { it.showScreen(screen) }
    override fun showLoading(loading: Boolean) = command("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading(loading) }
    override fun showError(error: Throwable) = command("showError", OneExecutionStateStrategy::class.java) { it.showError(error) }
    override fun showError(message: String) = command("showError", OneExecutionStateStrategy::class.java) { it.showError(message) }
    override fun showError(errorResId: Int) = command("showError", OneExecutionStateStrategy::class.java) { it.showError(errorResId) }
    override fun showMessage(message: String) = command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }
    override fun showMessage(messageResId: Int) = command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(messageResId) }
    override fun hideKeyboard() = command("hideKeyboard", OneExecutionStateStrategy::class.java) { it.hideKeyboard() }
    override fun exit() = command("exit", OneExecutionStateStrategy::class.java) { it.exit() }
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) =
        command("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) { it.showSubscriptionIsRequired(action) }
    override fun showOtherSideSubscriptionUnavailable() =
        command("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) { it.showOtherSideSubscriptionUnavailable() }
    override fun withContext(function: (Context) -> Unit) = command("withContext", OneExecutionStateStrategy::class.java) { it.withContext(function) }
    override fun withActivity(function: (Activity) -> Unit) = command("withActivity", OneExecutionStateStrategy::class.java) { it.withActivity(function) }
}
