/*
 * Queues and forwards every EmergencyContactView call through Moxy's command mechanism, so the
 * view can be called whether or not a screen is attached. Each override wraps its arguments in a
 * matching inner command and lets viewCommands record it under that command's strategy. Then, only
 * if at least one view is attached, it invokes the same method on each view before letting the
 * strategy finish with the command. When views attach later, recorded commands are replayed
 * through their apply methods. Render and loading are kept as latest values, while every other
 * call is delivered once.
 */
package com.ixmero.circles.circle.main.actions.myactions.emergencycontact.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so it can stand in wherever an EmergencyContactView is
 * expected; the attached views and the viewCommands queue come from MvpViewState.
 */
class EmergencyContactViewState : MvpViewState<EmergencyContactView>(), EmergencyContactView {
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        // Recording happens before the attachment check, so a call made with no view attached is
        // still queued and reaches the view once one attaches; moving it below the return would
        // lose such calls.
        viewCommands.beforeApply(command)
        // With no view attached the method returns here and skips afterApply, so even a one-shot
        // command stays queued until a view attaches.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the call, not only the first one.
        for (view in views) {
            view.showLoading(loading)
        }
        // After delivery the strategy decides what stays: this AddToEndSingleStrategy command
        // remains for replay, while one-shot commands elsewhere are removed at this step.
        viewCommands.afterApply(command)
    }

    /**
     * Each showError overload wraps its argument in its own command class, so replay calls back
     * the same overload; the numbered class names only separate the overloads.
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
     * The lambda is stored in the command, so if no view is attached it runs later against
     * whichever view attaches next, not the one present at call time.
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
     * exit is one-shot: if no view is attached it waits in the queue, is delivered to the next
     * view that attaches, then is dropped.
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
     * Render carries the screen's lasting state: with AddToEndSingleStrategy, render(A) then
     * render(B) while detached leaves only B queued, so a re-attached view draws B once rather
     * than both.
     */
    override fun render(viewData: EmergencyContactViewData) {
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
     * The picker lists are one-shot, so a picker already delivered is not reopened when a view
     * attaches again.
     */
    override fun showCountryPicker(countries: List<String>) {
        val command = ShowCountryPickerCommand(countries)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCountryPicker(countries)
        }
        viewCommands.afterApply(command)
    }

    override fun showStatePicker(states: List<String>) {
        val command = ShowStatePickerCommand(states)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showStatePicker(states)
        }
        viewCommands.afterApply(command)
    }

    /**
     * apply is what replay calls; the command keeps the viewData it was built with, and a newer
     * RenderCommand replaces it in the queue.
     */
    inner class RenderCommand(
        val viewData: EmergencyContactViewData
    ) : ViewCommand<EmergencyContactView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.render(viewData)
        }
    }

    inner class ShowCountryPickerCommand(
        val countries: List<String>
    ) : ViewCommand<EmergencyContactView>("showCountryPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.showCountryPicker(countries)
        }
    }

    inner class ShowStatePickerCommand(
        val states: List<String>
    ) : ViewCommand<EmergencyContactView>("showStatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.showStatePicker(states)
        }
    }

    /**
     * Loading is also kept as a latest value: showLoading(true) followed by showLoading(false)
     * leaves only the false command, so a re-attached view does not show a stale spinner.
     */
    inner class ShowLoadingCommand(
        val loading: Boolean
    ) : ViewCommand<EmergencyContactView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(
        val error: Throwable
    ) : ViewCommand<EmergencyContactView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.showError(error)
        }
    }

    /**
     * Wraps the String overload of showError; ShowError2Command wraps the Int resource-id overload
     * and ShowErrorCommand the Throwable one.
     */
    inner class ShowError1Command(
        val errorMessage: String
    ) : ViewCommand<EmergencyContactView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.showError(errorMessage)
        }
    }

    inner class ShowError2Command(
        val errorResId: Int
    ) : ViewCommand<EmergencyContactView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(
        val messageResId: Int
    ) : ViewCommand<EmergencyContactView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<EmergencyContactView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<EmergencyContactView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds the callback until apply runs it against a view's Activity; because the strategy is
     * one-shot, the callback is not run again on later attaches.
     */
    inner class WithActivityCommand(
        val function: (Activity) -> Unit
    ) : ViewCommand<EmergencyContactView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(
        val function: (Context) -> Unit
    ) : ViewCommand<EmergencyContactView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.withContext(function)
        }
    }

    inner class ExitCommand : ViewCommand<EmergencyContactView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(
        val action: BaseView.SubscriptionAction
    ) : ViewCommand<EmergencyContactView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Argument-less commands still carry a tag naming the view method they call.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<EmergencyContactView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmergencyContactView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
