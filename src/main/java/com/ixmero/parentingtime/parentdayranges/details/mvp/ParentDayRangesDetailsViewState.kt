package com.ixmero.parentingtime.parentdayranges.details.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.parentdayranges.details.mvp.model.ParentDayRangesDetailsViewData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Every method follows the same order: beforeApply queues the command under its strategy, the
 * command is sent to each attached view, and afterApply lets the strategy drop it once delivered.
 */
class ParentDayRangesDetailsViewState : MvpViewState<ParentDayRangesDetailsView>(), ParentDayRangesDetailsView {

    /**
     * Under AddToEndSingleStrategy a new render replaces the queued one, so a re-attached view
     * gets only the latest model.
     */
    inner class RenderCommand(val viewData: ParentDayRangesDetailsViewData) :
        ViewCommand<ParentDayRangesDetailsView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
            view.render(viewData)
        }
    }

    override fun render(viewData: ParentDayRangesDetailsViewData) {
        val command = RenderCommand(viewData)
        viewCommands.beforeApply(command)

        // Returning here still leaves the command in the queue, so a view that attaches later
        // receives it.
        if (hasNotView()) return

        views.forEach { it.render(viewData) }

        viewCommands.afterApply(command)
    }

    /**
     * Kept as AddToEndSingle so a re-attached view shows the last loading state rather than
     * nothing.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ParentDayRangesDetailsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<ParentDayRangesDetailsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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

    /**
     * Shares the "showError" tag with the other overloads. The command class tells the overload
     * apart, so ShowError1Command and ShowError2Command are not interchangeable.
     */
    inner class ShowError1Command(val message: String) :
        ViewCommand<ParentDayRangesDetailsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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

    inner class ShowError2Command(val errorCode: Int) :
        ViewCommand<ParentDayRangesDetailsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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

    inner class ShowMessageCommand(val messageId: Int) :
        ViewCommand<ParentDayRangesDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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
        ViewCommand<ParentDayRangesDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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

    inner class HideKeyboardCommand :
        ViewCommand<ParentDayRangesDetailsView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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
     * The queued command holds the lambda, and everything it captures, until a view attaches and
     * runs it.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ParentDayRangesDetailsView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ParentDayRangesDetailsView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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
     * With no view attached, exit waits in the queue and runs on the next attached view.
     */
    inner class ExitCommand :
        ViewCommand<ParentDayRangesDetailsView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ParentDayRangesDetailsView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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
        ViewCommand<ParentDayRangesDetailsView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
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
