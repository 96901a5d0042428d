/*
 * Moxy view state implementing MainView. Each MainView call becomes a ViewCommand holding its
 * arguments, is recorded in viewCommands by beforeApply, is forwarded to each attached view, and
 * is then handed to afterApply. If no view is attached, the method returns before afterApply, so
 * the command stays queued and Moxy applies it to the next view that attaches. The strategy class
 * named in each command decides what the queue keeps: one-execution commands are removed once
 * applied, while ShowLoadingCommand keeps only its latest instance for reapplying.
 */
package com.ixmero.main.activity.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.mainapi.GlobalNavigationAction
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `MainView$$State` : MvpViewState<MainView>(), MainView {
    override fun executeGlobalNavigationAction(action: GlobalNavigationAction) {
        val command = ExecuteGlobalNavigationActionCommand(action)
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached; OneExecutionStateStrategy appends it to the end of the queue.
        viewCommands.beforeApply(command)

        // Returning early skips afterApply and leaves the command queued; Moxy applies it when a
        // view attaches and only then removes it.
        if (hasNotView()) return

        // When several views are attached, each receives the same action object directly, not
        // through the command's apply.
        for (view in views) {
            view.executeGlobalNavigationAction(action)
        }

        // For one-execution commands afterApply removes the command from the queue, so a view that
        // attaches later does not receive this navigation action again.
        viewCommands.afterApply(command)
    }

    override fun checkTabNavigationActions() {
        val command = CheckTabNavigationActionsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.checkTabNavigationActions()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The afterLogin flag is captured in the command, so a delayed replay passes the value from
     * the original call; for example, true stays true if the view attaches later.
     */
    override fun checkDeepLinksAndNavigationActions(afterLogin: Boolean) {
        val command = CheckDeepLinksAndNavigationActionsCommand(afterLogin)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.checkDeepLinksAndNavigationActions(afterLogin)
        }

        viewCommands.afterApply(command)
    }

    override fun showReleaseNotesActivity() {
        val command = ShowReleaseNotesActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showReleaseNotesActivity()
        }

        viewCommands.afterApply(command)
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

    override fun showLockActivity() {
        val command = ShowLockActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLockActivity()
        }

        viewCommands.afterApply(command)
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

    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(e)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other calls here, showLoading uses AddToEndSingleStrategy: beforeApply drops any
     * earlier ShowLoadingCommand and afterApply keeps the new one, so calling true then false
     * leaves only false to restore on a new view.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(loading)
        }

        viewCommands.afterApply(command)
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

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showOtherSideSubscriptionUnavailable()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The SubscriptionAction is held by reference inside the queued command until a view applies
     * it.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSubscriptionIsRequired(action)
        }

        viewCommands.afterApply(command)
    }

    override fun unlockContent() {
        val command = UnlockContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.unlockContent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The lambda is stored in the queued command, so while no view is attached it keeps whatever
     * it captured reachable until a view attaches and runs it once.
     */
    override fun withActivity(function: (android.app.Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.withActivity(function)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Works like withActivity but passes the callback a Context; when no view is attached, the
     * callback is deferred, not dropped.
     */
    override fun withContext(function: (android.content.Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.withContext(function)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Overload of showError that takes text; it needs its own ShowError1Command class because a
     * command's type fixes which overload apply calls on replay.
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

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Third showError overload, for a string resource id, routed through ShowError2Command so a
     * replay calls the Int version.
     */
    override fun showError(messageResId: Int) {
        val command = ShowError2Command(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(messageResId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores its method name as the tag, together with its strategy class;
     * apply is what the queue calls to replay the stored call on a view that attaches later.
     */
    inner class ExecuteGlobalNavigationActionCommand(val action: GlobalNavigationAction) :
        ViewCommand<MainView>("executeGlobalNavigationAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.executeGlobalNavigationAction(action)
        }
    }

    inner class CheckDeepLinksAndNavigationActionsCommand(val afterLogin: Boolean) :
        ViewCommand<MainView>("checkDeepLinksAndNavigationActions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.checkDeepLinksAndNavigationActions(afterLogin)
        }
    }

    inner class CheckTabNavigationActionsCommand :
        ViewCommand<MainView>("checkTabNavigationActions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.checkTabNavigationActions()
        }
    }

    inner class ShowLockActivityCommand :
        ViewCommand<MainView>("showLockActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showLockActivity()
        }
    }

    inner class ShowReleaseNotesActivityCommand :
        ViewCommand<MainView>("showReleaseNotesActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showReleaseNotesActivity()
        }
    }

    inner class UnlockContentCommand :
        ViewCommand<MainView>("unlockContent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.unlockContent()
        }
    }

    /**
     * This is the only command here whose strategy keeps it after it is applied, so the last
     * loading state is reapplied whenever a view attaches or reattaches.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<MainView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<MainView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showError(error)
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command share the tag showError but are
     * separate classes, so each one replays its own overload.
     */
    inner class ShowError1Command(val message: String) :
        ViewCommand<MainView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val messageResId: Int) :
        ViewCommand<MainView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showError(messageResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showMessage(messageResId)
        }
    }

    /**
     * ShowMessageCommand and ShowMessage1Command likewise share the showMessage tag, one for the
     * resource-id overload and one for the text overload.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<MainView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(val function: (android.app.Activity) -> Unit) :
        ViewCommand<MainView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (android.content.Context) -> Unit) :
        ViewCommand<MainView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.withContext(function)
        }
    }

    /**
     * Like the navigation commands, exit is dropped after one application, so a view recreated
     * afterwards is not told to exit again.
     */
    inner class ExitCommand :
        ViewCommand<MainView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<MainView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Carries no arguments, yet each call still creates a new command object that the queue tracks
     * separately.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<MainView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
