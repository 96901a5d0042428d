/*
 * Buffers each call a presenter makes on RequestSelectAndPayView and forwards it to whichever
 * views are attached, so that a view attaching later can be brought up to date. Each interface
 * method wraps its arguments in a matching inner ViewCommand and passes it to
 * viewCommands.beforeApply, so that the command's strategy can queue it. It then calls the same
 * method on every attached view and finally calls afterApply, so that the strategy can drop
 * anything that should not be replayed. Commands built with AddToEndSingleStrategy (adapter lists,
 * totals, loading) stay queued as the latest state, while the rest use OneExecutionStateStrategy
 * and are meant to reach a view once.
 */
package com.ixmero.requests.selectdialog.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayouapi.usecase.StateRendererModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter calls it as if it were the view; views (the
 * attached instances) and viewCommands (the queue) are both inherited from MvpViewState.
 */
class `RequestSelectAndPayView$$State` : MvpViewState<RequestSelectAndPayView>(), RequestSelectAndPayView {

    /**
     * Both lists are stored by reference, not copied, and those same objects are handed to every
     * view this command is later applied to.
     */
    inner class InitAdapterCommand(val requests: List<*>, val preSelectedRequests: List<*>)
        : ViewCommand<RequestSelectAndPayView>("initAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.initAdapter(requests, preSelectedRequests)
        }
    }

    /**
     * beforeApply runs before the early return so the command is queued even when no view is
     * attached; afterApply runs only after the attached views have received the call.
     */
    override fun initAdapter(allRequests: List<*>, preSelectedRequests: List<*>) {
        val command = InitAdapterCommand(allRequests, preSelectedRequests)
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is skipped, leaving the
        // queued command for the strategy to apply when a view attaches.
        if (hasNotView()) return

        // Every attached view receives the call, not only the first; with two views attached, both
        // get initAdapter with the same lists.
        for (view in views) {
            view.initAdapter(allRequests, preSelectedRequests)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowRequestLimitDialogCommand(val requestLimit: Int)
        : ViewCommand<RequestSelectAndPayView>("showRequestLimitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.showRequestLimitDialog(requestLimit)
        }
    }

    /**
     * The presenter's maxRequestCount is stored as requestLimit; apply passes it back
     * positionally, so the different name changes nothing.
     */
    override fun showRequestLimitDialog(maxRequestCount: Int) {
        val command = ShowRequestLimitDialogCommand(maxRequestCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRequestLimitDialog(maxRequestCount)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMultipleRecipientDialogCommand
        : ViewCommand<RequestSelectAndPayView>("showMultipleRecipientDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.showMultipleRecipientDialog()
        }
    }

    override fun showMultipleRecipientDialog() {
        val command = ShowMultipleRecipientDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMultipleRecipientDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * All three values arrive as already formatted strings, so the command only relays them; a
     * newer call replaces the replayed total.
     */
    inner class UpdateTotalCountCommand(val requestsCount: String, val currencySymbol: String, val amountString: String)
        : ViewCommand<RequestSelectAndPayView>("updateTotalCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.updateTotalCount(requestsCount, currencySymbol, amountString)
        }
    }

    override fun updateTotalCount(requestsCount: String, currencySymbol: String, amountString: String) {
        val command = UpdateTotalCountCommand(requestsCount, currencySymbol, amountString)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateTotalCount(requestsCount, currencySymbol, amountString)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command is recorded under the tag "renderIpayouState" while apply calls renderState, so
     * the tag and the method name do not match.
     */
    inner class RenderIpayouStateCommand(val model: StateRendererModel)
        : ViewCommand<RequestSelectAndPayView>("renderIpayouState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.renderState(model)
        }
    }

    override fun renderState(model: StateRendererModel) {
        val command = RenderIpayouStateCommand(model)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.renderState(model)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest loading flag is replayed, so a view that attaches after showLoading(true)
     * and then showLoading(false) receives only false.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<RequestSelectAndPayView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.showLoading(loading)
        }
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command cover the Throwable, String and
     * Int overloads of showError and share the tag "showError"; the numeric suffix only keeps the
     * class names distinct.
     */
    inner class ShowErrorCommand(val error: Throwable)
        : ViewCommand<RequestSelectAndPayView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val message: String)
        : ViewCommand<RequestSelectAndPayView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.showError(message)
        }
    }

    /**
     * Same flow as the Throwable overload, but it queues ShowError1Command, so the String reaches
     * the view's String overload.
     */
    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowError2Command(val errorCode: Int)
        : ViewCommand<RequestSelectAndPayView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.showError(errorCode)
        }
    }

    override fun showError(errorCode: Int) {
        val command = ShowError2Command(errorCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(errorCode)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowMessageCommand carries a resource id and ShowMessage1Command a String, both under the
     * tag "showMessage"; each apply calls the overload that matches its field's type.
     */
    inner class ShowMessageCommand(val messageResId: Int)
        : ViewCommand<RequestSelectAndPayView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.showMessage(messageResId)
        }
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(messageResId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String)
        : ViewCommand<RequestSelectAndPayView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand
        : ViewCommand<RequestSelectAndPayView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the lambda itself; if no view is attached, the lambda waits in the queue and is passed
     * to withActivity on the view that attaches next.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit)
        : ViewCommand<RequestSelectAndPayView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.withActivity(function)
        }
    }

    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.withActivity(function)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same as WithActivityCommand but for a Context; the lambda is applied through the view's own
     * withContext, never called here directly.
     */
    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<RequestSelectAndPayView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.withContext(function)
        }
    }

    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.withContext(function)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, an exit issued while no view is attached is delivered once,
     * to the next view that attaches, and not to any later one.
     */
    inner class ExitCommand : ViewCommand<RequestSelectAndPayView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.exit()
        }
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.exit()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The BaseView.SubscriptionAction is carried unchanged to the view, which decides what to show
     * for it.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction)
        : ViewCommand<RequestSelectAndPayView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestSelectAndPayView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSubscriptionIsRequired(action)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data, so every instance is interchangeable; each call still queues its own
     * command.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<RequestSelectAndPayView>(
        "showOtherSideSubscriptionUnavailable",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RequestSelectAndPayView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showOtherSideSubscriptionUnavailable()
        }

        viewCommands.afterApply(command)
    }
}
