/*
 * Records and forwards the calls that StateRequestListPresenter makes on its list screen: each
 * method builds a ViewCommand, gives it to viewCommands, passes the call to every attached view
 * and then marks it applied. showRequests and showLoading use AddToEndSingleStrategy, so a view
 * that attaches later gets only their latest values. Error, message, keyboard, activity, context,
 * exit and subscription calls use OneExecutionStateStrategy and are delivered once, either right
 * away or on the next attach. The presenter sends a fresh list on every LiveData emission, and the
 * queue keeps just the newest one for a detached screen.
 */
package com.ixmero.requests.staterequest.mvp

import android.content.Context
import android.app.Activity
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.requests.adapter.list.model.RequestsListAdapterItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements StateRequestListView, so the presenter's viewState can stand in for the screen;
 * because it is open, a subclass can change single calls.
 */
open class `StateRequestListView$$State` : MvpViewState<StateRequestListView>(), StateRequestListView {

    /**
     * Example: lists of 3 and then 5 items arrive while the screen is detached; only the 5-item
     * command stays queued, and it is applied on attach.
     */
    override fun showRequests(items: List<RequestsListAdapterItem>) {
        val command = ShowRequestsCommand(items)
        // Must come before the view check so the list is kept while no view is attached.
        viewCommands.beforeApply(command)
        // Skipping afterApply here leaves one-execution commands waiting for the next attach.
        if (hasNotView()) return

        // An empty list is forwarded like any other and, being the latest, replaces the previous
        // one in the queue.
        views.forEach {
            it.showRequests(items)
        }

        // For AddToEndSingleStrategy this leaves the list queued for replay; only one-execution
        // commands are removed at this step.
        viewCommands.afterApply(command)
    }

    /**
     * showLoading(true) followed by showLoading(false) while detached leaves just false, so the
     * reattached screen starts from false.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads share a tag, run once each and are not replayed after being
     * applied.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(errorId: Int) {
        val command = ShowError2Command(errorId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(errorId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A message id is shown now, or on the first view to attach if none is attached.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowMessageCommand(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(messageId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued while detached, then applied once and dropped.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The action lambda waits in the command until a view receives it; the one-execution strategy
     * then removes it.
     */
    override fun withActivity(action: (Activity) -> Unit) {
        val command = WithActivityCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.withActivity(action)
        }

        viewCommands.afterApply(command)
    }

    override fun withContext(action: (Context) -> Unit) {
        val command = WithContextCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.withContext(action)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered once: a view that attaches after exit was applied does not receive it again.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.exit()
        }

        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(data: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showSubscriptionIsRequired(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same pattern, with no argument to record.
     */
    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showOtherSideSubscriptionUnavailable()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list instance the presenter built; apply hands that same instance to each view it
     * replays to.
     */
    inner class ShowRequestsCommand(val items: List<RequestsListAdapterItem>) : ViewCommand<StateRequestListView>("showRequests", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.showRequests(items)
        }
    }

    /**
     * The tag "showLoading" with AddToEndSingleStrategy makes each new loading state replace the
     * queued one.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<StateRequestListView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.showLoading(loading)
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command share the tag "showError"; each
     * class's apply picks its own overload.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<StateRequestListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) : ViewCommand<StateRequestListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorId: Int) : ViewCommand<StateRequestListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.showError(errorId)
        }
    }

    inner class ShowMessageCommand(val messageId: Int) : ViewCommand<StateRequestListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<StateRequestListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<StateRequestListView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(val action: (Activity) -> Unit) : ViewCommand<StateRequestListView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.withActivity(action)
        }
    }

    /**
     * Keeps the context lambda, with whatever it captures, for as long as the command is queued.
     */
    inner class WithContextCommand(val action: (Context) -> Unit) : ViewCommand<StateRequestListView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.withContext(action)
        }
    }

    inner class ExitCommand : ViewCommand<StateRequestListView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val data: BaseView.SubscriptionAction) : ViewCommand<StateRequestListView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.showSubscriptionIsRequired(data)
        }
    }

    /**
     * Carries no data; applying it just calls the view method.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<StateRequestListView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StateRequestListView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

}
