/*
 * Keeps a queue of FundingSourcePickerView calls, so a presenter can issue them while no view is
 * attached and have them replayed later. Each override wraps its arguments in a ViewCommand and
 * hands it to viewCommands.beforeApply. If no view is attached it stops there; otherwise it
 * forwards the call to every attached view and then calls afterApply. The command's strategy
 * decides what the queue keeps. AddToEndSingle commands (render, showLoading) keep only the latest
 * of their kind for replay, while OneExecution commands stay queued until delivered once and are
 * then dropped.
 */
package com.ixmero.ipayou.fundingsouces.fundingsourcepicker.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `FundingSourcePickerView$$State`: MvpViewState<FundingSourcePickerView>(), FundingSourcePickerView {

    /**
     * Order matters here: beforeApply must record the command before the attached-view check, or a
     * call made while detached would be lost instead of replayed on attach.
     */
    override fun render(data: FundingSourcePickerData) {
        RenderCommand(data).apply {
            viewCommands.beforeApply(this)

            // With no view attached, the method returns right after queuing, and the queued
            // command is applied when a view attaches.
            if (hasNotView()) {
                return
            }

            views.forEach { it.render(data) }

            // For render this leaves the command queued, so a re-attached view gets the latest
            // data, because beforeApply already removed any earlier RenderCommand.
            viewCommands.afterApply(this)
        }
    }

    /**
     * The link token travels inside the command, so a token issued while detached reaches the view
     * once it attaches, and only once.
     */
    override fun showPlaidScreen(linkToken: String) {
        ShowPlaidScreenCommand(linkToken).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showPlaidScreen(linkToken) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * There are three showError overloads (String, Int, Throwable), and each has its own command
     * class that carries its argument under the shared showError tag.
     */
    override fun showError(message: String) {
        ShowError1Command(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showError(message) }

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        ShowMessage1Command(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showMessage(message) }

            viewCommands.afterApply(this)
        }
    }

    override fun showError(code: Int) {
        ShowError2Command(code).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showError(code) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The tag is just the method name, so it cannot tell the overloads apart, and the class and
     * its field carry the difference.
     */
    inner class ShowError1Command(val message: String) : ViewCommand<FundingSourcePickerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.showError(message) }
    }

    inner class ShowError2Command(val code: Int) : ViewCommand<FundingSourcePickerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.showError(code) }
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<FundingSourcePickerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.showMessage(message) }
    }

    /**
     * With AddToEndSingle, a new render replaces any queued render, so replay gives a view one
     * render with the newest data rather than every past state.
     */
    inner class RenderCommand(val data: FundingSourcePickerData) : ViewCommand<FundingSourcePickerView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.render(data) }
    }

    inner class ShowPlaidScreenCommand(val linkToken: String) : ViewCommand<FundingSourcePickerView>("showPlaidScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.showPlaidScreen(linkToken) }
    }

    /**
     * Like render, only the last loading flag is kept, so a view attaching later sees loading as
     * last set rather than a sequence of old values.
     */
    override fun showLoading(loading: Boolean) {
        ShowLoadingCommand(loading).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showLoading(loading) }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<FundingSourcePickerView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.showLoading(loading) }
    }

    override fun showError(error: Throwable) {
        ShowErrorCommand(error).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showError(error) }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<FundingSourcePickerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.showError(error) }
    }

    /**
     * This is the Int overload of showMessage, and ShowMessage1Command handles the String form
     * under the same tag.
     */
    override fun showMessage(messageCode: Int) {
        ShowMessageCommand(messageCode).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showMessage(messageCode) }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowMessageCommand(val messageCode: Int) : ViewCommand<FundingSourcePickerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.showMessage(messageCode) }
    }

    /**
     * Delivered once like the other OneExecution commands, and nothing merges repeats, so two
     * calls made while detached both run on attach.
     */
    override fun hideKeyboard() {
        HideKeyboardCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.hideKeyboard() }

            viewCommands.afterApply(this)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<FundingSourcePickerView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.hideKeyboard() }
    }

    /**
     * The lambda is stored as is, and if no view is attached it runs when one attaches, through
     * that view's withActivity.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        WithActivityCommand(function).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.withActivity(function) }

            viewCommands.afterApply(this)
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) : ViewCommand<FundingSourcePickerView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.withActivity(function) }
    }

    override fun withContext(function: (Context) -> Unit) {
        WithContextCommand(function).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.withContext(function) }

            viewCommands.afterApply(this)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) : ViewCommand<FundingSourcePickerView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.withContext(function) }
    }

    /**
     * An exit issued while detached stays queued and is carried out once a view attaches.
     */
    override fun exit() {
        ExitCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.exit() }

            viewCommands.afterApply(this)
        }
    }

    inner class ExitCommand : ViewCommand<FundingSourcePickerView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.exit() }
    }

    /**
     * The action value is kept in the command and passed unchanged when the command is applied.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        ShowSubscriptionIsRequiredCommand(action).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showSubscriptionIsRequired(action) }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<FundingSourcePickerView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.showSubscriptionIsRequired(action) }
    }

    /**
     * Takes no argument, yet is still queued while detached and delivered once.
     */
    override fun showOtherSideSubscriptionUnavailable() {
        ShowOtherSideSubscriptionUnavailableCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showOtherSideSubscriptionUnavailable() }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<FundingSourcePickerView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FundingSourcePickerView) { view.showOtherSideSubscriptionUnavailable() }
    }

}
