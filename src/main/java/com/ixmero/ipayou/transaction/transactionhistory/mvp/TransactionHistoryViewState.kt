/*
 * Buffers every view call as a Moxy command, so an attached view runs it now and a view attached
 * later gets it replayed. Each override wraps its arguments in an inner command class and lets the
 * command's strategy update the queue. It then forwards the call to each attached view and lets
 * the strategy finish. Commands tagged with AddToEndSingleStrategy keep only the newest call per
 * tag, so render, showBreadCrumb and showLoading replay as the latest state. The rest use
 * OneExecutionStateStrategy and are dropped once a view has run them, so errors, messages and
 * exits show once.
 */
package com.ixmero.ipayou.transaction.transactionhistory.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayou.transaction.transactionhistory.mvp.model.TransactionHistoryViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.Instant

/**
 * Implements the view interface itself, so a presenter can call it like a real view whether or not
 * one is attached.
 */
class `TransactionHistoryView$$State` : MvpViewState<TransactionHistoryView>(), TransactionHistoryView {
    override fun render(model: TransactionHistoryViewModel) {
        val command = RenderCommand(model)
        // beforeApply runs before the no-view check, so the command is queued even when nothing is
        // attached, and a reattaching view replays it from this queue.
        this.viewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so a one-shot command stays
        // queued until a view attaches and runs it.
        if (hasNotView()) return
        for (view in views) {
        view.render(model)
        }
        // For AddToEndSingleStrategy afterApply keeps the command, so the latest render survives
        // view recreation.
        this.viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.exit()
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.hideKeyboard()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Calling with a new range replaces the queued breadcrumb command, since both share the
     * showBreadCrumb tag.
     */
    override fun showBreadCrumb(from: Instant, to: Instant) {
        val command = ShowBreadCrumbCommand(from, to)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.showBreadCrumb(from, to)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Error commands use OneExecutionStateStrategy: afterApply removes them once shown, so
     * recreating the view does not show the error again.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.showError(error)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Loading is kept as state: showLoading(true) then showLoading(false) leaves only the false
     * command queued, so a reattached view is not left showing a spinner.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.showLoading(loading)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Message commands are one-shot like errors; a message queued while detached appears on the
     * next attach and is then removed.
     */
    override fun showMessage(messageResId: Int) {
        val command = ShowMessageResCommand(messageResId)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.showMessage(messageResId)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.showOtherSideSubscriptionUnavailable()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(subscriptionAction: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(subscriptionAction)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.showSubscriptionIsRequired(subscriptionAction)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The lambda is held in the queue; if no view is attached, it runs only when a view next
     * attaches.
     */
    override fun withActivity(action: (Activity) -> Unit) {
        val command = WithActivityCommand(action)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.withActivity(action)
        }
        this.viewCommands.afterApply(command)
    }

    override fun withContext(action: (Context) -> Unit) {
        val command = WithContextCommand(action)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.withContext(action)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The String and resource overloads share the showError tag; under the one-shot strategy each
     * call still queues separately until applied.
     */
    override fun showError(message: String) {
        val command = ShowErrorTextCommand(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.showError(message)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageTextCommand(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.showMessage(message)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showError(messageResId: Int) {
        val command = ShowErrorResCommand(messageResId)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
        view.showError(messageResId)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Holds the model so the same state can be replayed to any view attached later; the next
     * render call replaces it.
     */
    inner class RenderCommand(val model: TransactionHistoryViewModel) : ViewCommand<TransactionHistoryView>("render", AddToEndSingleStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.render(model)
        }
    }

    inner class ShowBreadCrumbCommand(val from: Instant, val to: Instant) : ViewCommand<TransactionHistoryView>("showBreadCrumb", AddToEndSingleStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.showBreadCrumb(from, to)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<TransactionHistoryView>("showLoading", AddToEndSingleStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.showLoading(loading)
        }
    }

    /**
     * Strategies match commands by this tag string, and all three showError command classes share
     * it.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<TransactionHistoryView>("showError", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.showError(error)
        }
    }

    inner class ShowErrorTextCommand(val message: String) : ViewCommand<TransactionHistoryView>("showError", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.showError(message)
        }
    }

    inner class ShowErrorResCommand(val messageResId: Int) : ViewCommand<TransactionHistoryView>("showError", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.showError(messageResId)
        }
    }

    inner class ShowMessageResCommand(val messageResId: Int) : ViewCommand<TransactionHistoryView>("showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.showMessage(messageResId)
        }
    }

    inner class ShowMessageTextCommand(val message: String) : ViewCommand<TransactionHistoryView>("showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.showMessage(message)
        }
    }

    /**
     * Takes no arguments; each queued instance replays one hideKeyboard call.
     */
    inner class HideKeyboardCommand : ViewCommand<TransactionHistoryView>("hideKeyboard", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(val action: (Activity) -> Unit) : ViewCommand<TransactionHistoryView>("withActivity", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.withActivity(action)
        }
    }

    inner class WithContextCommand(val action: (Context) -> Unit) : ViewCommand<TransactionHistoryView>("withContext", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.withContext(action)
        }
    }

    /**
     * One-shot, so a view attached after the exit has already run does not exit again.
     */
    inner class ExitCommand : ViewCommand<TransactionHistoryView>("exit", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.exit()
        }
    }

    /**
     * Keeps the action argument so the prompt shown on replay matches the original call.
     */
    inner class ShowSubscriptionIsRequiredCommand(val subscriptionAction: BaseView.SubscriptionAction) : ViewCommand<TransactionHistoryView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.showSubscriptionIsRequired(subscriptionAction)
        }
    }

    /**
     * Carries no state; it only replays the notice once.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<TransactionHistoryView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionHistoryView) {
        view.showOtherSideSubscriptionUnavailable()
        }
    }
}
