/*
 * Acts as the view proxy that ChooseRolePresenter talks to. Each ChooseRoleView and BaseView call
 * is wrapped in a ViewCommand, handed to the shared viewCommands queue and forwarded to every
 * attached view. It is then reported back so the queue's strategy can keep it or drop it. Calls
 * made while no view is attached stay queued, and Moxy replays them when a view attaches. Each
 * inner command class stores one call's arguments, a tag and a strategy that decides how long it
 * stays in the queue.
 */
package com.ixmero.circles.onboarding.chooserole.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ChooseRoleView itself so the presenter can make view calls with no view attached. The
 * inherited views set and the viewCommands queue are the only state the methods share.
 */
internal class `ChooseRoleView$$State` : MvpViewState<ChooseRoleView>(), ChooseRoleView {

    /**
     * Every method follows this order. beforeApply comes first so the command is queued even when
     * the early return fires. With no view attached, openScreen is held and then run on the next
     * attach. afterApply runs only after all views got the call, which lets
     * OneExecutionStateStrategy remove the command so it is not replayed again.
     */
    override fun openScreen(screen: Screen) {
        val command = OpenScreenCommand(screen)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.openScreen(screen)
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.exit()
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.hideKeyboard()
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.showError(error)
        viewCommands.afterApply(command)
    }

    /**
     * This is the only call here that uses AddToEndSingleStrategy. If showLoading(true) and then
     * showLoading(false) are called while detached, only the false command remains, because adding
     * a ShowLoadingCommand drops any earlier one. The command also stays queued after delivery, so
     * a re-attached view gets the last loading state.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.showLoading(loading)
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.showMessage(messageResId)
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.showOtherSideSubscriptionUnavailable()
        viewCommands.afterApply(command)
    }

    /**
     * The action argument is captured into the command, so a queued call replays with the same
     * action value.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.showSubscriptionIsRequired(action)
        viewCommands.afterApply(command)
    }

    override fun showCompleteProfileDialog() {
        val command = ShowCompleteProfileDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.showCompleteProfileDialog()
        viewCommands.afterApply(command)
    }

    /**
     * The lambda is held inside the queued command until a view attaches, so anything it captures
     * lives at least that long.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.withActivity(function)
        viewCommands.afterApply(command)
    }

    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.withContext(function)
        viewCommands.afterApply(command)
    }

    /**
     * Overloads of showError and showMessage need distinct command classes, hence the numbered
     * names, yet every showError command carries the same "showError" tag.
     */
    override fun showError(errorText: String) {
        val command = ShowError1Command(errorText)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.showError(errorText)
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageText: String) {
        val command = ShowMessage1Command(messageText)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.showMessage(messageText)
        viewCommands.afterApply(command)
    }

    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views)
            v.showError(errorResId)
        viewCommands.afterApply(command)
    }

    /**
     * Each command's apply repeats the original call with the stored arguments, and it is what the
     * queue invokes when replaying to a newly attached view.
     */
    inner class ShowCompleteProfileDialogCommand :
        ViewCommand<ChooseRoleView>("showCompleteProfileDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.showCompleteProfileDialog()
        }
    }

    /**
     * Holds the Cicerone Screen so the navigation target survives until a view is there to open
     * it.
     */
    inner class OpenScreenCommand(val screen: Screen) :
        ViewCommand<ChooseRoleView>("openScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.openScreen(screen)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ChooseRoleView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.showLoading(loading)
        }
    }

    /**
     * Keeps the Throwable object itself, not a message, so the whole error reaches the view on
     * replay.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ChooseRoleView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.showError(error)
        }
    }

    inner class ShowError1Command(val errorText: String) :
        ViewCommand<ChooseRoleView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.showError(errorText)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<ChooseRoleView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<ChooseRoleView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(val messageText: String) :
        ViewCommand<ChooseRoleView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.showMessage(messageText)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ChooseRoleView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.hideKeyboard()
        }
    }

    inner class WithActivityCommand(val activityFunction: (Activity) -> Unit) :
        ViewCommand<ChooseRoleView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.withActivity(activityFunction)
        }
    }

    inner class WithContextCommand(val contextFunction: (Context) -> Unit) :
        ViewCommand<ChooseRoleView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.withContext(contextFunction)
        }
    }

    inner class ExitCommand :
        ViewCommand<ChooseRoleView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ChooseRoleView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Carries no arguments, so replay simply repeats the call. Like every command here except
     * ShowLoadingCommand, it is removed after one delivery.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<ChooseRoleView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ChooseRoleView) {
            v.showOtherSideSubscriptionUnavailable()
        }
    }
}
