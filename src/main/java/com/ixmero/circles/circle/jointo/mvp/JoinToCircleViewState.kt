/*
 * Buffers presenter calls to the join screen so they survive the view being detached and
 * re-attached. Each interface method wraps its arguments in a command, hands it to
 * viewCommands.beforeApply so the Moxy strategy can queue it, forwards the call to every attached
 * view, and then calls afterApply. AddToEndSingle commands (render, enableJoinButton, showLoading)
 * keep only the newest one per tag and are replayed to any view that attaches later. The rest use
 * OneExecution, so each is delivered once and then dropped. The inner command classes exist for
 * that replay, where Moxy calls apply on the newly attached view.
 */
package com.ixmero.circles.circle.jointo.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.circle.jointo.mvp.model.JoinToCircleViewData
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.family.Family
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so the presenter can call it like a view while it fans
 * each call out to the views list kept by MvpViewState.
 */
class JoinToCircleViewState :
    MvpViewState<JoinToCircleView>(),
    JoinToCircleView {
    /**
     * Replayed for a view that attaches after render was called; the tag "render" lets
     * AddToEndSingle replace the previous render command, so a new view gets only the latest data.
     */
    inner class RenderCommand(val data: JoinToCircleViewData) :
        ViewCommand<JoinToCircleView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
            view.render(data)
        }
    }
    override fun render(viewState: JoinToCircleViewData) {
        val command = RenderCommand(viewState)
        // beforeApply must run before the view check: it records the command in the queue even
        // when no view is attached, so it can be replayed later.
        viewCommands.beforeApply(command)
        // With no view attached, return before afterApply: the command stays queued and is applied
        // when a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.render(viewState)
        }
        // afterApply lets the strategy finish its work; for AddToEndSingle the command remains
        // stored, while for OneExecution it is removed so it is not replayed.
        viewCommands.afterApply(command)
    }
    /**
     * Under the tag "enableJoinButton", calling with true and then false while detached leaves
     * only the false command, so the button comes back disabled.
     */
    inner class EnableJoinButtonCommand(val enabled: Boolean) :
        ViewCommand<JoinToCircleView>("enableJoinButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
            view.enableJoinButton(enabled)
        }
    }
    override fun enableJoinButton(enable: Boolean) {
        val command = EnableJoinButtonCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enableJoinButton(enable)
        }
        viewCommands.afterApply(command)
    }
    /**
     * exit is delivered once: OneExecution removes it after it runs, so a view that attaches later
     * does not receive it again.
     */
    inner class ExitCommand :
        ViewCommand<JoinToCircleView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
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
    inner class HideKeyboardCommand :
        ViewCommand<JoinToCircleView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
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
     * OneExecution commands like this one stay queued while no view is attached, then run once on
     * the view that attaches and are discarded.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<JoinToCircleView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: JoinToCircleView) {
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
     * Carries the chosen family; as a one-time command, it is not replayed after it has been
     * delivered.
     */
    inner class ShowSelectedFamilyAndExitCommand(val family: Family) :
        ViewCommand<JoinToCircleView>(
            "showSelectedFamilyAndExit",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: JoinToCircleView) {
            view.showSelectedFamilyAndExit(family)
        }
    }
    override fun showSelectedFamilyAndExit(family: Family) {
        val command = ShowSelectedFamilyAndExitCommand(family)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSelectedFamilyAndExit(family)
        }
        viewCommands.afterApply(command)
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

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<JoinToCircleView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: JoinToCircleView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    /**
     * An empty list is passed through as is; the command neither filters nor inspects the
     * notifications.
     */
    inner class ShowConnectionAlertCommand(val notificationsList: List<Any?>) :
        ViewCommand<JoinToCircleView>(
            "showConnectionAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: JoinToCircleView) {
            view.showConnectionAlert(notificationsList)
        }
    }
    override fun showConnectionAlert(notificationsList: List<Any?>) {
        val command = ShowConnectionAlertCommand(notificationsList)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConnectionAlert(notificationsList)
        }
        viewCommands.afterApply(command)
    }
    /**
     * showLoading uses AddToEndSingle, so toggling true and then false leaves only
     * showLoading(false) queued, and a re-attached view shows the final loading state.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<JoinToCircleView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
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
     * The lambda is captured in the command; if no view is attached, it waits in the queue and is
     * handed to the next attached view's withContext once.
     */
    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<JoinToCircleView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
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
     * Same queuing as WithContextCommand, but the lambda is handed to withActivity.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<JoinToCircleView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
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
     * ShowMessageCommand and ShowMessage1Command share the tag "showMessage"; under OneExecution,
     * tags do not replace each other, so an Int message and a String message queued while detached
     * are both delivered, in order.
     */
    inner class ShowMessageCommand(val messageCode: Int) :
        ViewCommand<JoinToCircleView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
            view.showMessage(messageCode)
        }
    }
    override fun showMessage(messageCode: Int) {
        val command = ShowMessageCommand(messageCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(messageCode)
        }
        viewCommands.afterApply(command)
    }
    /**
     * The Throwable is held until delivery; ShowError1Command and ShowError2Command below reuse
     * the "showError" tag for the String and Int overloads.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<JoinToCircleView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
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
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<JoinToCircleView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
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
    inner class ShowError1Command(val message: String) :
        ViewCommand<JoinToCircleView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
            view.showError(message)
        }
    }
    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Serves the Int overload; with OneExecution, each queued error code is shown once, in the
     * order it was called.
     */
    inner class ShowError2Command(val errorCode: Int) :
        ViewCommand<JoinToCircleView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JoinToCircleView) {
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
}
