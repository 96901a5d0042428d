/*
 * Records each view call the resubmit presenter makes as a command and replays it to attached
 * views under a per-command strategy. Each override wraps its arguments in a command and passes it
 * to viewCommands.beforeApply so the strategy can queue it. It stops there if no view is attached;
 * otherwise it calls the same method on every attached view and lets afterApply prune the command.
 * The inner command classes pair a method tag with AddToEndSingleStrategy, for state that must
 * survive reattachment, or OneExecutionStateStrategy, for one-off effects.
 */
package com.ixmero.requests.resubmit.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.requests.resubmit.mvp.model.RequestResubmitViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * views holds the attached views, and hasNotView() is true when there are none. Calls made while
 * detached therefore only update the command queue.
 */
class `RequestResubmitView$$State` : MvpViewState<RequestResubmitView>(), RequestResubmitView {

    /**
     * AddToEndSingleStrategy makes beforeApply drop any queued RenderCommand before adding this
     * one. So render(a) then render(b) while detached leaves only render(b) to replay on attach.
     */
    override fun render(model: RequestResubmitViewModel) {
        val command = RenderCommand(model)
        viewCommands.beforeApply(command)
        // Returning before afterApply is what keeps a one-execution command queued while detached.
        // It then runs once on the next attach and is removed.
        if (hasNotView()) return
        views.forEach { it.render(model) }
        // For AddToEndSingleStrategy, afterApply keeps the command so a later view is re-rendered.
        // For OneExecutionStateStrategy, it removes the command once the views have run it.
        viewCommands.afterApply(command)
    }

    /**
     * A one-off signal: called while detached, it waits and fires on the next attach, then is
     * discarded so a later reattach does not repeat it.
     */
    override fun showRequestResubmitted() {
        val command = ShowRequestResubmittedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRequestResubmitted() }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest call survives while detached: (m1, true, false) followed by (m2, false,
     * true) replays just (m2, false, true).
     */
    override fun renderAmountAndPercentage(viewModel: RequestResubmitViewModel, updateCost: Boolean, updateMyPercentage: Boolean) {
        val command = RenderAmountAndPercentageCommand(viewModel, updateCost, updateMyPercentage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.renderAmountAndPercentage(viewModel, updateCost, updateMyPercentage) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so a call while detached closes the screen when a view next attaches, and never
     * again after that.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the uuid list until a view runs it, so a call while detached opens the
     * select screen on the next attach.
     */
    override fun showExpensesSelectScreen(expenses: List<String>) {
        val command = ShowExpensesSelectScreenCommand(expenses)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showExpensesSelectScreen(expenses) }
        viewCommands.afterApply(command)
    }

    /**
     * The last list shown replaces older pending lists and is handed again to any view attached
     * later.
     */
    override fun showExpensesList(expenses: List<*>) {
        val command = ShowExpensesListCommand(expenses)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showExpensesList(expenses) }
        viewCommands.afterApply(command)
    }

    /**
     * Each pending call queues its own command, so two calls while detached show two dialogs on
     * attach, in call order.
     */
    override fun showChangeDefaultCurrencyDialog(currency: String) {
        val command = ShowChangeDefaultCurrencyDialogCommand(currency)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showChangeDefaultCurrencyDialog(currency) }
        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads share the tag showError but use separate command classes. All
     * are one-shot, so each call is shown once.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    /**
     * Loading is kept as state: showLoading(true) then showLoading(false) while detached restores
     * a view with loading off.
     */
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(show) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageResId) }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOtherSideSubscriptionUnavailable() }
        viewCommands.afterApply(command)
    }

    /**
     * The action is stored in the command, so a prompt raised while detached still carries it when
     * shown.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSubscriptionIsRequired(action) }
        viewCommands.afterApply(command)
    }

    /**
     * When no view is attached, the lambda is queued rather than run. It executes once against the
     * next attached view's activity and holds whatever it captures until then.
     */
    override fun withActivity(action: (Activity) -> Unit) {
        val command = WithActivityCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.withActivity(action) }
        viewCommands.afterApply(command)
    }

    override fun withContext(action: (Context) -> Unit) {
        val command = WithContextCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.withContext(action) }
        viewCommands.afterApply(command)
    }

    override fun showRequestWarningMessage(message: String) {
        val command = ShowRequestWarningMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRequestWarningMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(errorResId) }
        viewCommands.afterApply(command)
    }

    /**
     * Each apply only calls the matching view method with the stored arguments. The tag names the
     * method, and the strategy class decides how the queue treats the command.
     */
    inner class RenderCommand(val model: RequestResubmitViewModel) : ViewCommand<RequestResubmitView>(
        "render",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.render(model)
        }
    }

    inner class ShowExpensesListCommand(val expenses: List<*>) : ViewCommand<RequestResubmitView>(
        "showExpensesList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showExpensesList(expenses)
        }
    }

    /**
     * Both flags are stored with the model, so a replay repeats the update choice the presenter
     * made.
     */
    inner class RenderAmountAndPercentageCommand(
        val model: RequestResubmitViewModel,
        val updateCost: Boolean,
        val updateMyPercentage: Boolean
    ) : ViewCommand<RequestResubmitView>(
        "renderAmountAndPercentage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.renderAmountAndPercentage(model, updateCost, updateMyPercentage)
        }
    }

    inner class ShowExpensesSelectScreenCommand(
        val expenses: List<String>
    ) : ViewCommand<RequestResubmitView>(
        "showExpensesSelectScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showExpensesSelectScreen(expenses)
        }
    }

    inner class ShowChangeDefaultCurrencyDialogCommand(val currency: String) : ViewCommand<RequestResubmitView>(
        "showChangeDefaultCurrencyDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showChangeDefaultCurrencyDialog(currency)
        }
    }

    inner class ShowRequestWarningMessageCommand(val message: String) : ViewCommand<RequestResubmitView>(
        "showRequestWarningMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showRequestWarningMessage(message)
        }
    }

    inner class ShowRequestResubmittedCommand : ViewCommand<RequestResubmitView>(
        "showRequestResubmitted",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showRequestResubmitted()
        }
    }

    /**
     * Of the BaseView commands here, only showLoading uses AddToEndSingleStrategy, so it is the
     * one restored on reattach.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<RequestResubmitView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showLoading(show)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<RequestResubmitView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showError(throwable)
        }
    }

    /**
     * Nested classes cannot be overloaded, so this numbered class keeps the showError tag and the
     * one-shot strategy of ShowErrorCommand.
     */
    inner class ShowError1Command(val error: String) : ViewCommand<RequestResubmitView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showError(error)
        }
    }

    inner class ShowError2Command(val errorResId: Int) : ViewCommand<RequestResubmitView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) : ViewCommand<RequestResubmitView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<RequestResubmitView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<RequestResubmitView>(
        "hideKeyboard",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds the lambda until a view attaches, then passes it straight to that view's withActivity.
     */
    inner class WithActivityCommand(val action: (Activity) -> Unit) : ViewCommand<RequestResubmitView>(
        "withActivity",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.withActivity(action)
        }
    }

    inner class WithContextCommand(val action: (Context) -> Unit) : ViewCommand<RequestResubmitView>(
        "withContext",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.withContext(action)
        }
    }

    /**
     * One-shot, so an attached view exits only once per call.
     */
    inner class ExitCommand : ViewCommand<RequestResubmitView>(
        "exit",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<RequestResubmitView>(
        "showSubscriptionIsRequired",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<RequestResubmitView>(
        "showOtherSideSubscriptionUnavailable",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestResubmitView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
