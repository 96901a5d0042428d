/*
 * Sits between the presenter and ParentingTimeStatisticListView for Moxy, so calls made while no
 * view is attached are kept and replayed later. Each method wraps its arguments in a ViewCommand,
 * passes it to viewCommands.beforeApply so the command's strategy updates the queue, returns if no
 * view is attached, and otherwise calls the same method on every attached view before calling
 * afterApply. When a view attaches, MvpViewState replays the queued commands through their apply
 * methods. render and showLoading use AddToEndSingleStrategy, so only the latest of each is kept,
 * while every other command uses OneExecutionStateStrategy and is dropped after one delivery.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.model.ParentingTimeStatisticListViewData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ParentingTimeStatisticListView$$State` :
    MvpViewState<ParentingTimeStatisticListView>(),
    ParentingTimeStatisticListView {
    /**
     * Stores the view data so a view that attaches later gets the same render. Because the tag is
     * "render" under AddToEndSingleStrategy, a newer RenderCommand replaces an older one in the
     * queue: three renders while detached leave only the third to replay.
     */
    inner class RenderCommand(val viewData: ParentingTimeStatisticListViewData) :
        ViewCommand<ParentingTimeStatisticListView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
            view.render(viewData)
        }
    }

    override fun render(viewData: ParentingTimeStatisticListViewData) {
        val command = RenderCommand(viewData)
        // beforeApply runs before the attach check, so the command is queued even when no view
        // exists; moving it below the return would lose updates made while detached.
        viewCommands.beforeApply(command)
        // With no view attached, the command lives only in the queue and afterApply is skipped, so
        // a one-execution command stays queued until a view receives it.
        if (hasNotView()) return

        // Attached views are called directly with the same argument rather than through
        // command.apply, and every attached view receives the call.
        for (view in views) {
            view.render(viewData)
        }

        // afterApply lets the strategy update the queue once the views have the call. Under
        // AddToEndSingleStrategy the command stays queued for replay, while one-execution commands
        // are removed at this point.
        viewCommands.afterApply(command)
    }
    /**
     * Also uses AddToEndSingleStrategy, but under its own tag, so the last loading flag is kept
     * apart from the last render. For example, showLoading(true) followed by render(data) while
     * detached replays both commands in that order.
     */
    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<ParentingTimeStatisticListView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
            view.showLoading(isLoading)
        }
    }

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showLoading(isLoading)
        }

        viewCommands.afterApply(command)
    }
    /**
     * Each of the three showError overloads has its own command class, but all share the tag
     * "showError". Because they are one-execution, each queued error is delivered once and then
     * dropped.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<ParentingTimeStatisticListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }
    /**
     * Carries a text message instead of a throwable; the numeric suffix only keeps this class
     * apart from the other showError command classes.
     */
    inner class ShowError1Command(val message: String) :
        ViewCommand<ParentingTimeStatisticListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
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
    /**
     * The Int is passed unchanged to showError(Int) on each view.
     */
    inner class ShowError2Command(val errorRes: Int) :
        ViewCommand<ParentingTimeStatisticListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
            view.showError(errorRes)
        }
    }

    override fun showError(errorRes: Int) {
        val command = ShowError2Command(errorRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showError(errorRes)
        }

        viewCommands.afterApply(command)
    }
    /**
     * The two showMessage overloads mirror the showError ones: they share the tag "showMessage",
     * and each queued message is shown once.
     */
    inner class ShowMessageCommand(val messageRes: Int) :
        ViewCommand<ParentingTimeStatisticListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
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
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ParentingTimeStatisticListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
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
     * Takes no arguments, so every queued HideKeyboardCommand is an identical request, and each
     * one runs once on the view that next receives it.
     */
    inner class HideKeyboardCommand :
        ViewCommand<ParentingTimeStatisticListView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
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
     * Holds the lambda itself, so a callback issued while detached runs once against the view that
     * attaches next, using whatever values it captured at call time.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ParentingTimeStatisticListView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
            view.withActivity(function)
        }
    }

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
     * Works the same way as WithActivityCommand but passes the lambda to withContext.
     */
    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ParentingTimeStatisticListView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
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
     * Is queued like the other commands, so an exit requested while no view is attached is carried
     * out when a view next attaches.
     */
    inner class ExitCommand :
        ViewCommand<ParentingTimeStatisticListView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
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
     * Keeps the SubscriptionAction and passes it unchanged to showSubscriptionIsRequired on each
     * view.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ParentingTimeStatisticListView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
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
     * Has no arguments and is one-execution, so each call leads to exactly one
     * showOtherSideSubscriptionUnavailable per delivery.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<ParentingTimeStatisticListView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeStatisticListView) {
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
