/*
 * Records presenter calls for ChildActionsView and forwards them to the views attached at that
 * moment. Each override wraps its arguments in a command, passes it to the Moxy queue through
 * beforeApply, calls the same method on every attached view, and then calls afterApply. The
 * command's strategy decides what stays queued. Render and loading commands keep only their newest
 * copy for replay to later views. Every other command is kept only until one delivery finishes.
 * With no view attached, the method returns after beforeApply and the command waits in the queue.
 */
package com.ixmero.circles.circle.main.actions.childactions.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ChildActionsViewData
import com.ixmero.common.ui.mvp.BaseView
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ChildActionsView itself so a presenter can call it like a view, and views is the
 * attached set kept by MvpViewState.
 */
class ChildActionsViewState : MvpViewState<ChildActionsView>(), ChildActionsView {

    /**
     * beforeApply must run before the early return; otherwise a call made while no view is
     * attached would be lost instead of queued.
     */
    override fun openScreen(screen: Screen) {
        val command = OpenScreenCommand(screen)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openScreen(screen)
        }
        // afterApply is reached only after at least one view got the call, and for this
        // one-execution command it drops the queued copy so the screen opens once.
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same queue-then-forward steps as openScreen, so an exit requested while detached
     * is delivered on the next attach.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.exit()
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Throwable is held in the queued command until a view receives it.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: calls with true and then false while detached leave only the false command queued,
     * so a view attaching later sees just false.
     */
    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(isLoading)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(messageResId)
        }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The action argument is stored in the command and handed unchanged to each view.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A new render replaces any earlier queued RenderCommand, and the new one stays queued after
     * delivery, so any view that attaches later still gets the latest data.
     */
    override fun render(viewData: ChildActionsViewData) {
        val command = RenderCommand(viewData)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.render(viewData)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The lambda is kept by the queued command until delivered, together with everything it
     * captures.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.withContext(function)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload and the two other showError forms each get their own command class, because a
     * command replays one exact method call.
     */
    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The resource id is stored as given and passed to the view with no lookup here.
     */
    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(errorResId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * apply is what the queue calls when replaying this command to a view that attaches after the
     * original call.
     */
    inner class RenderCommand(val viewData: ChildActionsViewData) :
        ViewCommand<ChildActionsView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.render(viewData)
        }
    }

    /**
     * One-execution strategy: once afterApply runs, the queue drops this command, so a reattached
     * view does not navigate again.
     */
    inner class OpenScreenCommand(val screen: Screen) :
        ViewCommand<ChildActionsView>("openScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.openScreen(screen)
        }
    }

    /**
     * Add-to-end-single strategy keeps only the newest queued loading state.
     */
    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<ChildActionsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.showLoading(isLoading)
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command share the tag showError but carry
     * a Throwable, a String and a resource id respectively.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ChildActionsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<ChildActionsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<ChildActionsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<ChildActionsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.showMessage(messageResId)
        }
    }

    /**
     * Carries the plain-text form of showMessage, while ShowMessageCommand carries the resource-id
     * form.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ChildActionsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand() :
        ViewCommand<ChildActionsView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holding the lambda here keeps whatever it captures alive until this command runs once and is
     * removed.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ChildActionsView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ChildActionsView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.withContext(function)
        }
    }

    /**
     * Has no arguments, so every queued instance replays the same exit call.
     */
    inner class ExitCommand() :
        ViewCommand<ChildActionsView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildActionsView) {
            view.exit()
        }
    }

    /**
     * Passes the stored SubscriptionAction back to the view unchanged on replay.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ChildActionsView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChildActionsView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Takes no arguments and runs once, like the other notification commands.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<ChildActionsView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChildActionsView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
