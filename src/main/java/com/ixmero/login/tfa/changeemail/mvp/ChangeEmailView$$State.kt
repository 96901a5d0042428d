/*
 * Records each call made on ChangeEmailView as a command object and forwards it to every attached
 * view, so the presenter can drive the screen even while no view is attached. Each interface
 * method builds its command, passes it to viewCommands.beforeApply, calls the same method on each
 * entry of views, then calls viewCommands.afterApply. The strategy class given to each command
 * decides what the queue keeps. AddToEndSingleStrategy keeps the latest email text and loading
 * flag for replay when a view reattaches. OneExecutionStateStrategy drops a command once it has
 * run on a view. All state lives in the inherited viewCommands and views.
 */
package com.ixmero.login.tfa.changeemail.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ChangeEmailView itself, so the presenter holds this object in place of a real view,
 * and every call goes through the queue below.
 */
class `ChangeEmailView$$State` : MvpViewState<ChangeEmailView>(), ChangeEmailView {

    override fun showCurrentExistingEmail(value: String) {
        // A new command is built on each call, so repeated calls with the same value each reach
        // the queue; the strategy then decides whether older entries are replaced.
        val command = ShowCurrentExistingEmailCommand(value)
        // Queued before the attachment check so the call is not lost: with no view attached, it
        // waits in viewCommands and is applied when a view attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, and that is what leaves the queued command in place for
        // a later view; reaching afterApply with no views would let a one-shot strategy discard it
        // unseen.
        if (hasNotView()) {
            return
        }

        // views may hold several attached instances, and each one gets the same call.
        for (view in views) {
            view.showCurrentExistingEmail(value)
        }

        // Runs only after every view has handled the call. For OneExecutionStateStrategy commands
        // this removes the entry, so it does not replay on the next attach; AddToEndSingleStrategy
        // leaves it queued.
        viewCommands.afterApply(command)
    }

    override fun showValidateEmailError(messageResId: Int) {
        val command = ShowValidateEmailErrorCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showValidateEmailError(messageResId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * secondsLeft is stored as given, so a replayed command shows the value from call time, not
     * the time left at replay.
     */
    override fun showAttemptNumberExceededError(secondsLeft: Int) {
        val command = ShowAttemptNumberExceededErrorCommand(secondsLeft)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAttemptNumberExceededError(secondsLeft)
        }

        viewCommands.afterApply(command)
    }

    /**
     * chainToken may be null; it is stored and forwarded as is.
     */
    override fun showConfirmationAlert(email: String, chainToken: String?, sendToType: SendCodeRequest.Type) {
        val command = ShowConfirmationAlertCommand(email, chainToken, sendToType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmationAlert(email, chainToken, sendToType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy, so show and hide calls made while detached collapse to the last
     * one: showLoading(true) followed by showLoading(false) leaves only false to replay.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads each need their own command class because they carry different
     * argument types, though all three share the tag showError.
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

    override fun showError(errorMessage: String) {
        val command = ShowError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(errorMessage)
        }

        viewCommands.afterApply(command)
    }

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
     * The lambda is held in the command, so anything it captures stays reachable until the command
     * runs and leaves the queue.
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
     * Queued like any other one-shot command, so an exit requested while detached runs when a view
     * next attaches.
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
     * Each command is an inner class that holds its call's arguments as fields; apply repeats the
     * call on a single view when queued commands are replayed.
     */
    inner class ShowCurrentExistingEmailCommand(
        val value: String
    ) : ViewCommand<ChangeEmailView>("showCurrentExistingEmail", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showCurrentExistingEmail(value)
        }
    }

    inner class ShowValidateEmailErrorCommand(
        val messageResId: Int
    ) : ViewCommand<ChangeEmailView>("showValidateEmailError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showValidateEmailError(messageResId)
        }
    }

    inner class ShowAttemptNumberExceededErrorCommand(
        val secondsLeft: Int
    ) : ViewCommand<ChangeEmailView>("showAttemptNumberExceededError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showAttemptNumberExceededError(secondsLeft)
        }
    }

    inner class ShowConfirmationAlertCommand(
        val email: String,
        val chainToken: String?,
        val sendToType: SendCodeRequest.Type
    ) : ViewCommand<ChangeEmailView>("showConfirmationAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showConfirmationAlert(email, chainToken, sendToType)
        }
    }

    /**
     * One of only two commands here that use AddToEndSingleStrategy, together with
     * ShowCurrentExistingEmailCommand; every other command uses OneExecutionStateStrategy.
     */
    inner class ShowLoadingCommand(
        val loading: Boolean
    ) : ViewCommand<ChangeEmailView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(
        val error: Throwable
    ) : ViewCommand<ChangeEmailView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showError(error)
        }
    }

    /**
     * Shares the tag showError with ShowErrorCommand and ShowError2Command; the number suffix only
     * keeps the class names of the overloads apart.
     */
    inner class ShowError1Command(
        val errorMessage: String
    ) : ViewCommand<ChangeEmailView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showError(errorMessage)
        }
    }

    inner class ShowError2Command(
        val errorResId: Int
    ) : ViewCommand<ChangeEmailView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(
        val messageResId: Int
    ) : ViewCommand<ChangeEmailView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<ChangeEmailView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showMessage(message)
        }
    }

    /**
     * Takes no arguments, so the command carries nothing beyond its tag and strategy.
     */
    inner class HideKeyboardCommand : ViewCommand<ChangeEmailView>("hideKeyboard", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(
        val function: (Activity) -> Unit
    ) : ViewCommand<ChangeEmailView>("withActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(
        val function: (Context) -> Unit
    ) : ViewCommand<ChangeEmailView>("withContext", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.withContext(function)
        }
    }

    inner class ExitCommand : ViewCommand<ChangeEmailView>("exit", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(
        val action: BaseView.SubscriptionAction
    ) : ViewCommand<ChangeEmailView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Like the other one-shot commands, it is removed from the queue as soon as one view has
     * applied it.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<ChangeEmailView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
