/*
 * Records every call made on the edit-range view as a command object and forwards it to each
 * attached view, so a presenter can call the view even while no screen is attached. Each override
 * builds its command and lets the queue apply the command's strategy through beforeApply. It then
 * stops if no view is attached; otherwise it calls the same method on every attached view and
 * finishes with afterApply. Commands left in the queue are replayed through their apply methods
 * when a view attaches again. render and showLoading keep only their latest call; every other
 * method is queued for a single delivery.
 */
package com.ixmero.parentingtime.parentdayranges.edit.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.parentdayranges.edit.mvp.model.ParentDayRangesEditViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself so a presenter can hold it as its view; views and
 * viewCommands come from MvpViewState.
 */
class `ParentDayRangesEditView$$State` : MvpViewState<ParentDayRangesEditView>(), ParentDayRangesEditView {
    override fun render(viewModel: ParentDayRangesEditViewModel) {
        val command = RenderCommand(viewModel)
        // beforeApply hands the command to the queue before the attached-view check, so a call
        // made while no view is attached stays queued and reaches the next view to attach; for
        // render, AddToEndSingleStrategy first removes any queued render command, so only the
        // newest model is kept.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.render(viewModel)
        }

        // After delivery the command stays queued under AddToEndSingleStrategy, so a recreated
        // view is rendered again with this same model.
        viewCommands.afterApply(command)
    }

    override fun backToRangeListOrRoot() {
        val command = BackToRangeListOrRootCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.backToRangeListOrRoot()
        }

        viewCommands.afterApply(command)
    }

    override fun showDateRangeInvalidError() {
        // Delivered once: afterApply drops the command after the views show the error, so
        // recreating the screen does not show the invalid-range error again; with no view attached
        // it waits in the queue instead.
        val command = ShowDateRangeInvalidErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showDateRangeInvalidError()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        // Uses AddToEndSingleStrategy like render: calling showLoading(true) then
        // showLoading(false) while detached leaves only the false command, so the reattached view
        // gets one call with false.
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(errorMessage: String) {
        // The String overload needs its own command class, here ShowError1Command, since the three
        // showError overloads share one method name; all three also share the tag showError.
        val command = ShowError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showError(errorMessage)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showError(errorResId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showMessage(messageResId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun withActivity(function: (Activity) -> Unit) {
        // The lambda is kept inside the command, so when no view is attached it is not run now but
        // handed once to the next view that attaches.
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.withActivity(function)
        }

        viewCommands.afterApply(command)
    }

    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.withContext(function)
        }

        viewCommands.afterApply(command)
    }

    override fun exit() {
        // Like the other single-delivery commands, exit called while detached is delivered once to
        // the next attached view and then dropped.
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.exit()
        }

        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(subscriptionAction: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(subscriptionAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showSubscriptionIsRequired(subscriptionAction)
        }

        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showOtherSideSubscriptionUnavailable()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag render is what AddToEndSingleStrategy matches when dropping older commands, and the
     * command keeps its model so it can be replayed on each later attach.
     */
    inner class RenderCommand(val model: ParentDayRangesEditViewModel) :
        ViewCommand<ParentDayRangesEditView>(
            "render",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.render(model)
        }
    }

    /**
     * OneExecutionStateStrategy removes this command in afterApply once it has reached the views,
     * so a view that attaches later does not navigate back again.
     */
    inner class BackToRangeListOrRootCommand : ViewCommand<ParentDayRangesEditView>(
        "backToRangeListOrRoot",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.backToRangeListOrRoot()
        }
    }

    inner class ShowDateRangeInvalidErrorCommand : ViewCommand<ParentDayRangesEditView>(
        "showDateRangeInvalidError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.showDateRangeInvalidError()
        }
    }

    /**
     * The loading flag is captured at call time; a replay passes that same value.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ParentDayRangesEditView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ParentDayRangesEditView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.showError(error)
        }
    }

    /**
     * Sharing the showError tag with the other error commands does not make them replace each
     * other: OneExecutionStateStrategy ignores tags and queues each command until it is delivered.
     */
    inner class ShowError1Command(val errorMessage: String) :
        ViewCommand<ParentDayRangesEditView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.showError(errorMessage)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<ParentDayRangesEditView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<ParentDayRangesEditView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ParentDayRangesEditView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ParentDayRangesEditView>(
        "hideKeyboard",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds the caller's lambda for as long as the command sits in the queue.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ParentDayRangesEditView>(
            "withActivity",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ParentDayRangesEditView>(
            "withContext",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.withContext(function)
        }
    }

    inner class ExitCommand : ViewCommand<ParentDayRangesEditView>(
        "exit",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.exit()
        }
    }

    /**
     * The subscriptionAction value is carried unchanged to the view when the command is applied.
     */
    inner class ShowSubscriptionIsRequiredCommand(val subscriptionAction: BaseView.SubscriptionAction) :
        ViewCommand<ParentDayRangesEditView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.showSubscriptionIsRequired(subscriptionAction)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<ParentDayRangesEditView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentDayRangesEditView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
