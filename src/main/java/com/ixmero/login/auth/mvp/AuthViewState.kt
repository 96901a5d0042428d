/*
 * Records each AuthView call as a Moxy ViewCommand and passes it to whatever views are attached,
 * so a presenter can call the view while none is shown and the call still arrives later. Each
 * override follows the same order: build the command, give it to viewCommands.beforeApply so the
 * queue keeps it by its strategy, return when no view is attached, call the method on every
 * attached view, then call afterApply. Most commands are one-shot; initDebugServers,
 * showSendButton and showLoading use AddToEndSingleStrategy and are replayed on each attach.
 */
package com.ixmero.login.auth.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy finds the view state of a view by the "$$State" suffix
open class `AuthView$$State` : MvpViewState<AuthView>(), AuthView {
    /**
     * Holds the email so the dialog can still be shown on the next attach when no view is present.
     */
    inner class ShowConfirmDialogCommand(val email: String)
        : ViewCommand<AuthView>("showConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.showConfirmDialog(email)
        }
    }

    override fun showConfirmDialog(email: String) {
        val command = ShowConfirmDialogCommand(email)
        // The command is queued before the view check, so a call made while detached is not lost
        // but waits in viewCommands.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays queued and runs when a view
        // attaches. Checking for a view before beforeApply would drop the call instead.
        if (hasNotView()) return

        // Calls the method directly on each attached view rather than through command.apply; the
        // effect is the same.
        for (view in views) {
            view.showConfirmDialog(email)
        }

        // Under OneExecutionStateStrategy this removes the command from the queue, so a view that
        // attaches later does not show the dialog again.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy opens the link once, either now or on the next attach, and does
     * not replay it after that.
     */
    inner class StartActivityCommand(
        private val link: String?
    ) : ViewCommand<AuthView>("startActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.startActivity(link)
        }
    }

    override fun startActivity(link: String?) {
        val command = StartActivityCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startActivity(link)
        }

        viewCommands.afterApply(command)
    }

    inner class SetEmailCommand(private val email: String?)
        : ViewCommand<AuthView>("setEmail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.setEmail(email)
        }
    }

    /**
     * Example: setEmail("a") then setEmail("b") while detached keeps both commands, and on attach
     * the view gets "a" then "b". Both are then removed, so a later attach sets neither.
     */
    override fun setEmail(lastEnteredLogin: String?) {
        val command = SetEmailCommand(lastEnteredLogin)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEmail(lastEnteredLogin)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A screen requested while detached is opened once, on the next attach.
     */
    inner class OpenScreenCommand(val screen: Screen) : ViewCommand<AuthView>("openScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.openScreen(screen)
        }
    }

    override fun openScreen(screen: Screen) {
        val command = OpenScreenCommand(screen)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openScreen(screen)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowIntroCommand : ViewCommand<AuthView>("showIntro", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.showIntro()
        }
    }

    override fun showIntro() {
        val command = ShowIntroCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showIntro()
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag and leaves it queued
     * after it is applied, so every newly attached view runs initDebugServers again.
     */
    inner class InitDebugServersCommand : ViewCommand<AuthView>("initDebugServers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.initDebugServers()
        }
    }

    override fun initDebugServers() {
        val command = InitDebugServersCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.initDebugServers()
        }

        // With AddToEndSingleStrategy, afterApply leaves the command in the queue; that is what
        // lets it be replayed.
        viewCommands.afterApply(command)
    }

    inner class ShowSendButtonCommand(val show: Boolean)
        : ViewCommand<AuthView>("showSendButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.showSendButton(show)
        }
    }

    /**
     * Example: showSendButton(true) then showSendButton(false) while detached. beforeApply
     * replaces the first command with the second, so an attaching view sees only false, and sees
     * it again on each later attach.
     */
    override fun showSendButton(show: Boolean) {
        val command = ShowSendButtonCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSendButton(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val show: Boolean)
        : ViewCommand<AuthView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.showLoading(show)
        }
    }

    /**
     * showLoading comes from BaseView. Like showSendButton it keeps only the last value, so a view
     * that attaches mid-load gets the loading state last set.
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

    /**
     * A hideKeyboard request made while detached runs on the next attach and is then dropped.
     */
    inner class HideKeyboardCommand : ViewCommand<AuthView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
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
     * The queued command keeps a reference to the lambda, and to anything it captures, until a
     * view attaches and the command is applied.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit)
        : ViewCommand<AuthView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.withActivity(function)
        }
    }

    /**
     * The function runs once for each attached view, so with two views attached it runs twice.
     */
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
     * Works like WithActivityCommand, except the lambda receives a Context.
     */
    inner class WithContextCommand(val function: (Context) -> Unit)
        : ViewCommand<AuthView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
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
     * An exit requested while detached is carried out once, when a view next attaches.
     */
    inner class ExitCommand : ViewCommand<AuthView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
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
     * The number suffix tells apart the showMessage overloads. The String and Int versions share
     * the showMessage tag, which matters only for strategies that match by tag;
     * OneExecutionStateStrategy adds and removes each command on its own.
     */
    inner class ShowMessage1Command(val message: String)
        : ViewCommand<AuthView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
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

    /**
     * The Int overload of showMessage, queued under the same tag as the String version.
     */
    inner class ShowMessageCommand(private val messageRes: Int)
        : ViewCommand<AuthView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.showMessage(messageRes)
        }
    }

    override fun showMessage(messageRes: Int) {
        val command = ShowMessageCommand(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(messageRes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String, Int and Throwable overloads of showError each get their own command class. All
     * three share the showError tag and all are one-shot.
     */
    inner class ShowError1Command(val message: String)
        : ViewCommand<AuthView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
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

    inner class ShowError2Command(private val message: Int)
        : ViewCommand<AuthView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.showError(message)
        }
    }

    override fun showError(message: Int) {
        val command = ShowError2Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the Throwable itself until delivery, so the view receives the same object that was
     * passed in.
     */
    inner class ShowErrorCommand(private val error: Throwable) : ViewCommand<AuthView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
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

    /**
     * The SubscriptionAction is passed to the view unchanged, whether delivered now or on a later
     * attach.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction)
        : ViewCommand<AuthView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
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
     * Takes no arguments, yet each call queues its own instance. Two calls made while detached
     * therefore show it twice on attach.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<AuthView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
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
