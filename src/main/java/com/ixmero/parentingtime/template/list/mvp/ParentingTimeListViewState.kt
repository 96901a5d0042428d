/*
 * Sits between a presenter and its list views, turning each view call into a Moxy ViewCommand that
 * is queued, delivered to every attached view and replayed to views that attach later. Every
 * method works in the same order: it builds the command, queues it with beforeApply, stops if no
 * view is attached, calls the method on each view, then finishes with afterApply. The command's
 * strategy decides what the queue keeps. render and showLoading keep only their latest command,
 * while all the other commands are one-off and leave the queue once delivered.
 */
package com.ixmero.parentingtime.template.list.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.template.list.mvp.model.ParentingTimeListViewModel
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class ParentingTimeListViewState : MvpViewState<ParentingTimeListView>(), ParentingTimeListView {

    /**
     * The tag "render" with AddToEndSingleStrategy means a new render drops any earlier queued
     * render, so a view that attaches later gets only the latest model and not every model before
     * it.
     */
    inner class RenderCommand(val viewModel: ParentingTimeListViewModel) :
        ViewCommand<ParentingTimeListView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.render(viewModel)
        }
    }

    override fun render(viewModel: ParentingTimeListViewModel) {
        val command = RenderCommand(viewModel)
        // The command is queued before the view check, so it is still stored when no view is
        // attached and is replayed on the next attach.
        viewCommands.beforeApply(command)

        // With no view attached the method returns here and afterApply is skipped, leaving the
        // command queued for the next view that attaches.
        if (hasNotView()) return

        // Each attached view is called directly here; apply is used only when queued commands are
        // replayed.
        views.forEach { it.render(viewModel) }

        // afterApply lets the strategy act after delivery; an AddToEndSingle command stays queued
        // for later re-attaches.
        viewCommands.afterApply(command)
    }

    /**
     * One-off, so a navigation already delivered is not repeated when the view is recreated, while
     * one issued with no view attached waits for the next view.
     */
    inner class OpenScreenCommand(val screen: Screen) :
        ViewCommand<ParentingTimeListView>("openScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.openScreen(screen)
        }
    }

    override fun openScreen(screen: Screen) {
        val command = OpenScreenCommand(screen)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openScreen(screen) }

        // For this one-off strategy, afterApply removes the delivered command from the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Like the other one-off commands, this one is dropped after delivery, so a re-attached view is
     * not asked to show the dialog again.
     */
    inner class ShowSuccessShareDialogCommand :
        ViewCommand<ParentingTimeListView>("showSuccessShareDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.showSuccessShareDialog()
        }
    }

    override fun showSuccessShareDialog() {
        val command = ShowSuccessShareDialogCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSuccessShareDialog() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest loading value stays queued, so for showLoading(true) followed by
     * showLoading(false), a re-attached view replays just false.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ParentingTimeListView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.showLoading(loading)
        }
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading(loading) }

        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads share the tag "showError" but use separate command classes,
     * and each is one-off, so an error that was already shown is not shown again after re-attach.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<ParentingTimeListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<ParentingTimeListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.showError(message)
        }
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Carries an Int errorCode, and its meaning is left to the view.
     */
    inner class ShowError2Command(val errorCode: Int) :
        ViewCommand<ParentingTimeListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.showError(errorCode)
        }
    }

    override fun showError(errorCode: Int) {
        val command = ShowError2Command(errorCode)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(errorCode) }

        viewCommands.afterApply(command)
    }

    /**
     * The two showMessage overloads take either an Int messageId or a String, and both are
     * one-off.
     */
    inner class ShowMessageCommand(val messageId: Int) :
        ViewCommand<ParentingTimeListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.showMessage(messageId)
        }
    }

    override fun showMessage(messageId: Int) {
        val command = ShowMessageCommand(messageId)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(messageId) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ParentingTimeListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * One-off, so hiding the keyboard is not repeated each time a view re-attaches.
     */
    inner class HideKeyboardCommand :
        ViewCommand<ParentingTimeListView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(command)
    }

    /**
     * The lambda is held inside the command until delivery, so an action issued with no view
     * attached is passed to the next view that attaches.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ParentingTimeListView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.withActivity(function)
        }
    }

    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.withActivity(function) }

        viewCommands.afterApply(command)
    }

    /**
     * Works like withActivity but passes a Context-taking lambda.
     */
    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ParentingTimeListView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.withContext(function)
        }
    }

    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.withContext(function) }

        viewCommands.afterApply(command)
    }

    /**
     * exit is one-off, so a view that attaches after delivery is not told to exit again.
     */
    inner class ExitCommand :
        ViewCommand<ParentingTimeListView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.exit()
        }
    }

    override fun exit() {
        val command = ExitCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.exit() }

        viewCommands.afterApply(command)
    }

    /**
     * The SubscriptionAction travels with the command and is handed unchanged to each view.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ParentingTimeListView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSubscriptionIsRequired(action) }

        viewCommands.afterApply(command)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<ParentingTimeListView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeListView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showOtherSideSubscriptionUnavailable() }

        viewCommands.afterApply(command)
    }
}
