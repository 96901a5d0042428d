/*
 * Lets a presenter call the request-details view whether or not a view is attached, by queuing
 * each call as a Moxy command. Every override wraps its arguments in a command and lets the
 * command's strategy update the queue through beforeApply. It then forwards the call to each
 * attached view and calls afterApply. The inner command classes replay one call on a given view
 * and name the strategy that decides whether the command stays queued. Render and loading commands
 * keep only their latest call, and the rest are delivered once and then dropped.
 */
package com.ixmero.requests.requestdetails.base.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayouapi.usecase.StateRendererModel
import com.ixmero.requests.requestdetails.base.mvp.model.RequestDetailsViewData
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface, so the presenter talks to it as if it were the view, and extends
 * MvpViewState, which holds the attached views and the command queue.
 */
class `RequestDetailsView$$State` :
    MvpViewState<RequestDetailsView>(), RequestDetailsView {
    override fun showSelectRequestForPaymentScreen(
        allApprovedReimbursementRequestUuids: List<String>,
        preSelectedRequestUuids: List<String>
    ) {
        val command =
            ShowSelectRequestForPaymentScreenCommand(
                allApprovedReimbursementRequestUuids,
                preSelectedRequestUuids
            )
        // beforeApply runs first so the command enters the queue even when no view is attached;
        // under the one-execution strategy it is appended to the end.
        viewCommands.beforeApply(command)
        // With no view attached the method returns here and skips afterApply, so the command stays
        // queued until a view attaches and Moxy replays it.
        if (hasNotView()) return
        // Each attached view receives the same two UUID lists that were passed in.
        views.forEach { it.showSelectRequestForPaymentScreen(allApprovedReimbursementRequestUuids,preSelectedRequestUuids) }
        // afterApply runs only after delivery; for one-execution commands it removes the command,
        // so a view that attaches later does not open the selection screen again.
        viewCommands.afterApply(command)
    }


    /**
     * showHistory and showDetails are one-shot: if both are called while no view is attached, both
     * commands stay queued and replay in call order on attach.
     */
    override fun showHistory() {
        val command =
            ShowHistoryCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showHistory() }
        viewCommands.afterApply(command)
    }

    override fun showDetails() {
        val command =
            ShowDetailsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDetails() }
        viewCommands.afterApply(command)
    }

    /**
     * RenderCommand uses add-to-end-single, so beforeApply drops any earlier render command. After
     * three renders with no view, only the third is replayed on attach, and it stays queued for
     * later attaches because afterApply keeps it.
     */
    override fun render(viewModel: RequestDetailsViewData) {
        val command =
            RenderCommand(
                viewModel
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.render(viewModel) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike render, the Ipayou state is one-shot: it is removed once delivered, so a view that
     * attaches afterwards does not receive it again.
     */
    override fun renderIpayouState(model: StateRendererModel) {
        val command =
            RenderIpayouStateCommand(
                model
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.renderIpayouState(model) }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands are one-shot, so a view re-created after delivery does not repeat the
     * navigation.
     */
    override fun openScreen(screen: Screen) {
        val command =
            OpenScreenCommand(
                screen
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openScreen(screen) }
        viewCommands.afterApply(command)
    }

    override fun replaceScreen(detailsScreen: Screen) {
        val command =
            ReplaceScreenCommand(
                detailsScreen
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.replaceScreen(detailsScreen) }
        viewCommands.afterApply(command)
    }

    /**
     * An exit called while no view is attached is replayed when a view next attaches, then
     * removed.
     */
    override fun exit() {
        val command =
            ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads share the tag showError but use separate command classes, so a
     * replayed error keeps its argument type: Throwable, String or Int.
     */
    override fun showError(error: Throwable) {
        val command =
            ShowErrorCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command =
            ShowErrorMessageCommand(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(message) }
        viewCommands.afterApply(command)
    }

    override fun showError(errorCode: Int) {
        val command =
            ShowErrorCodeCommand(
                errorCode
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(errorCode) }
        viewCommands.afterApply(command)
    }


    /**
     * Loading uses add-to-end-single: showLoading(true) then showLoading(false) with no view
     * leaves only the false command, and that last state is replayed on each later attach.
     */
    override fun showLoading(loading: Boolean) {
        val command =
            ShowLoadingCommand(
                loading
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(loading) }
        viewCommands.afterApply(command)
    }


    /**
     * Like showError, the Int and String overloads of showMessage have separate command classes
     * under one tag, and both are one-shot.
     */
    override fun showMessage(messageId: Int) {
        val command =
            ShowMessageCommand(
                messageId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageId) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command =
            ShowMessageTextCommand(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command =
            HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    /**
     * The lambda is stored in the command and runs only when a view applies it, either now or on
     * replay at the next attach, after which the command is removed.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val command =
            WithActivityCommand(
                function
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.withActivity(function) }
        viewCommands.afterApply(command)
    }

    override fun withContext(function: (Context) -> Unit) {
        val command =
            WithContextCommand(
                function
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.withContext(function) }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the given action so a replay shows the prompt for the same action.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command =
            ShowSubscriptionIsRequiredCommand(
                action
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSubscriptionIsRequired(action) }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command =
            ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOtherSideSubscriptionUnavailable() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's apply repeats its stored call on one view. The second constructor argument
     * names the strategy Moxy uses when the command enters and leaves the queue.
     */
    inner class RenderIpayouStateCommand(val model: StateRendererModel) :
        ViewCommand<RequestDetailsView>("renderIpayouState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.renderIpayouState(model)
        }
    }

    /**
     * RenderCommand and ShowLoadingCommand are the only commands here that stay queued after
     * delivery.
     */
    inner class RenderCommand(val viewModel: RequestDetailsViewData) :
        ViewCommand<RequestDetailsView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.render(viewModel)
        }
    }

    inner class OpenScreenCommand(val screen: Screen) :
        ViewCommand<RequestDetailsView>("openScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.openScreen(screen)
        }
    }

    inner class ShowDetailsCommand() :
        ViewCommand<RequestDetailsView>("showDetails", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showDetails()
        }
    }

    /**
     * Holds both UUID lists until apply, so a replayed command opens the selection with the lists
     * from the original call.
     */
    inner class ShowSelectRequestForPaymentScreenCommand(
        val allApprovedReimbursementRequestUuids: List<String>,
        val preSelectedRequestUuids: List<String>
    ) :
        ViewCommand<RequestDetailsView>(
            "showSelectRequestForPaymentScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestDetailsView) {
            view.showSelectRequestForPaymentScreen(allApprovedReimbursementRequestUuids,preSelectedRequestUuids)
        }
    }

    inner class ShowHistoryCommand() :
        ViewCommand<RequestDetailsView>("showHistory", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showHistory()
        }
    }

    inner class ReplaceScreenCommand(val screen: Screen) :
        ViewCommand<RequestDetailsView>("replaceScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.replaceScreen(screen)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<RequestDetailsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<RequestDetailsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showError(error)
        }
    }

    inner class ShowErrorMessageCommand(val message: String) :
        ViewCommand<RequestDetailsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showError(message)
        }
    }

    inner class ShowErrorCodeCommand(val errorCode: Int) :
        ViewCommand<RequestDetailsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showError(errorCode)
        }
    }

    inner class ShowMessageCommand(val messageId: Int) :
        ViewCommand<RequestDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowMessageTextCommand(val message: String) :
        ViewCommand<RequestDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand() :
        ViewCommand<RequestDetailsView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<RequestDetailsView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<RequestDetailsView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.withContext(function)
        }
    }

    inner class ExitCommand() :
        ViewCommand<RequestDetailsView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<RequestDetailsView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestDetailsView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Argument-free commands still get a new instance per call, so two calls made with no view
     * attached leave two queued entries.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<RequestDetailsView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestDetailsView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

}
