/*
 * Records every call made on the container view as a Moxy command and forwards it to whichever
 * views are attached. Each override builds its command and hands it to the command queue through
 * beforeApply. It returns early when no view is attached, so the command waits for the next
 * attach; otherwise it calls the same method on each view and then calls afterApply. The strategy
 * class passed with each command decides what the queue keeps: render and showLoading keep only
 * their latest call, and all others are dropped once shown.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp

import android.content.Context
import android.app.Activity
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp.model.ParentingTimeStatisticTabContainerViewData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Serves as the presenter's viewState and implements the view interface itself, so the presenter
 * calls it exactly as it would call a view.
 */
class `ParentingTimeStatisticTabContainerView$$State` :
    MvpViewState<ParentingTimeStatisticTabContainerView>(),
    ParentingTimeStatisticTabContainerView {

    /**
     * Tagged render with AddToEndSingleStrategy, so a new render replaces any queued one and an
     * attaching view gets only the newest data.
     */
    inner class RenderCommand(
        val viewData: ParentingTimeStatisticTabContainerViewData
    ) : ViewCommand<ParentingTimeStatisticTabContainerView>("render", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.render(viewData)
    }

    /**
     * Uses the same keep-latest strategy as render, so after a reattach the view sees only the
     * last loading flag: true followed by false replays just false.
     */
    inner class ShowLoadingCommand(
        val loading: Boolean
    ) : ViewCommand<ParentingTimeStatisticTabContainerView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.showLoading(loading)
    }

    /**
     * Runs once: OneExecutionStateStrategy removes it from the queue after it reaches a view, so a
     * view attaching later does not show the error again.
     */
    inner class ShowErrorCommand(
        val error: Throwable
    ) : ViewCommand<ParentingTimeStatisticTabContainerView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.showError(error)
    }

    /**
     * Shares the showError tag with the Throwable and resource-id variants; the numeric suffix
     * only separates the overloads.
     */
    inner class ShowError1Command(
        val errorMessage: String
    ) : ViewCommand<ParentingTimeStatisticTabContainerView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.showError(errorMessage)
    }

    inner class ShowError2Command(
        val errorResId: Int
    ) : ViewCommand<ParentingTimeStatisticTabContainerView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.showError(errorResId)
    }

    /**
     * Message commands, like the error ones, share one tag across overloads and run once.
     */
    inner class ShowMessageCommand(
        val messageResId: Int
    ) : ViewCommand<ParentingTimeStatisticTabContainerView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.showMessage(messageResId)
    }

    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<ParentingTimeStatisticTabContainerView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.showMessage(message)
    }

    /**
     * Commands without arguments still get a new instance per call, so two calls queue two
     * separate entries.
     */
    inner class HideKeyboardCommand : ViewCommand<ParentingTimeStatisticTabContainerView>("hideKeyboard", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.hideKeyboard()
    }

    /**
     * The lambda is held in the queue until a view is attached, so it runs later instead of being
     * lost when no view is present.
     */
    inner class WithActivityCommand(
        val action: (Activity) -> Unit
    ) : ViewCommand<ParentingTimeStatisticTabContainerView>("withActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.withActivity(action)
    }

    /**
     * Same deferral as withActivity, with a Context instead of an Activity.
     */
    inner class WithContextCommand(
        val action: (Context) -> Unit
    ) : ViewCommand<ParentingTimeStatisticTabContainerView>("withContext", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.withContext(action)
    }

    inner class ExitCommand : ViewCommand<ParentingTimeStatisticTabContainerView>("exit", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.exit()
    }

    inner class ShowSubscriptionIsRequiredCommand(
        val action: BaseView.SubscriptionAction
    ) : ViewCommand<ParentingTimeStatisticTabContainerView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.showSubscriptionIsRequired(action)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<ParentingTimeStatisticTabContainerView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentingTimeStatisticTabContainerView) = view.showOtherSideSubscriptionUnavailable()
    }

    /**
     * Every override follows this order. beforeApply must come before the view check so that the
     * command is queued even when nothing is attached.
     */
    override fun render(viewData: ParentingTimeStatisticTabContainerViewData) {
        val command = RenderCommand(viewData)
        viewCommands.beforeApply(command)

        // Without a view the method stops here and leaves the command queued; afterApply is
        // skipped so that a run-once command is not discarded before it has run.
        if (hasNotView()) return

        // More than one view can be attached, and each gets the same data.
        views.forEach { view ->
            view.render(viewData)
        }

        // For run-once commands this removes the command now that views have seen it; for render
        // it keeps the entry for later replay.
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.exit()
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(messageResId)
        }

        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showOtherSideSubscriptionUnavailable()
        }

        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showSubscriptionIsRequired(action)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A view attached at this moment gets the action now; otherwise the action runs on the next
     * attach.
     */
    override fun withActivity(action: (Activity) -> Unit) {
        val command = WithActivityCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.withActivity(action)
        }

        viewCommands.afterApply(command)
    }

    override fun withContext(action: (Context) -> Unit) {
        val command = WithContextCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.withContext(action)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String overload reuses the showError tag through ShowError1Command.
     */
    override fun showError(errorMessage: String) {
        val command = ShowError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(errorMessage)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resource-id overload, tagged showError through ShowError2Command.
     */
    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(errorResId)
        }

        viewCommands.afterApply(command)
    }
}
