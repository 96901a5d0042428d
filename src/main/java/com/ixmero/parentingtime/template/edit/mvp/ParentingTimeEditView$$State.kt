/*
 * Records every call made to ParentingTimeEditView as a command object and forwards it to each
 * attached view, so that calls made while no view is attached, or before a view is recreated, can
 * be replayed later. Each public method keeps the same order: it builds the command, passes it to
 * viewCommands.beforeApply so its strategy updates the stored queue, returns early if no view is
 * attached, calls the method on every attached view, and then calls afterApply. The inner command
 * classes hold the arguments and repeat the call in apply when the queue is replayed. render and
 * showLoading use AddToEndSingleStrategy, and every other command uses OneExecutionStateStrategy.
 */
package com.ixmero.parentingtime.template.edit.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.template.edit.mvp.model.ParentingTimeEditViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state by the "$$State" naming convention.
class `ParentingTimeEditView$$State` :
    MvpViewState<ParentingTimeEditView>(),
    ParentingTimeEditView {

    /**
     * Under AddToEndSingleStrategy, beforeApply drops any earlier RenderCommand from the queue and
     * appends this one. A view that attaches after render(a) and then render(b) therefore receives
     * only render(b), and the command stays queued so that a recreated view is redrawn.
     */
    override fun render(viewModel: ParentingTimeEditViewModel) {
        val command = RenderCommand(viewModel)
        // beforeApply runs before the attached-view check so the command is recorded even when
        // nothing can receive it yet.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-execution command stays in the queue and runs
        // once when a view next attaches.
        if (hasNotView()) {
            return
        }

        // More than one view can be attached, and each one receives the call directly rather than
        // through the queue.
        for (view in views) {
            view.render(viewModel)
        }

        // afterApply runs only after the attached views have received the call, and the strategy
        // decides whether the command then remains queued.
        viewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy, afterApply removes the command once the views have received
     * it, so the error does not show again on a recreated view. If no view was attached, the
     * command waits in the queue and is shown once on attach.
     */
    override fun showDateRangeInvalidError() {
        val command = ShowDateRangeInvalidErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDateRangeInvalidError()
        }

        viewCommands.afterApply(command)
    }

    override fun showRepeatingWeekdayNextDayAlert() {
        val command = ShowRepeatingWeekdayNextDayAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRepeatingWeekdayNextDayAlert()
        }

        viewCommands.afterApply(command)
    }

    /**
     * If showLoading(true) and then showLoading(false) are called while detached, only the false
     * command stays queued, because AddToEndSingleStrategy replaces the earlier
     * ShowLoadingCommand.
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

    /**
     * The three showError overloads build distinct command classes, so calls made while detached
     * all stay queued and replay in call order. For example, showError(throwable) followed by
     * showError("text") gives two errors on attach.
     */
    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: Int) {
        val command = ShowError2Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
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
     * The lambda is stored in WithActivityCommand, so when no view is attached it runs later,
     * against the Activity of the next attached view, instead of at call time.
     */
    override fun withActivity(block: (Activity.() -> Unit)) {
        val command = WithActivityCommand(block)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.withActivity(block)
        }

        viewCommands.afterApply(command)
    }

    override fun withContext(block: (Context.() -> Unit)) {
        val command = WithContextCommand(block)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.withContext(block)
        }

        viewCommands.afterApply(command)
    }

    /**
     * An exit queued while detached is delivered once on the next attach and then removed.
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
     * The string passed to ViewCommand is only a tag. Both strategies used here ignore it, so the
     * commands sharing "showError" or "showMessage" never replace one another.
     */
    inner class RenderCommand(
        val model: ParentingTimeEditViewModel
    ) : ViewCommand<ParentingTimeEditView>("render", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply when replaying to a newly attached view, passing the model that
         * was stored at call time.
         */
        override fun apply(view: ParentingTimeEditView) {
            view.render(model)
        }
    }

    inner class ShowDateRangeInvalidErrorCommand :
        ViewCommand<ParentingTimeEditView>(
            "showDateRangeInvalidError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeEditView) {
            view.showDateRangeInvalidError()
        }
    }

    inner class ShowRepeatingWeekdayNextDayAlertCommand :
        ViewCommand<ParentingTimeEditView>(
            "showRepeatingWeekdayNextDayAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeEditView) {
            view.showRepeatingWeekdayNextDayAlert()
        }
    }

    inner class ShowLoadingCommand(
        val loading: Boolean
    ) : ViewCommand<ParentingTimeEditView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentingTimeEditView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(
        val error: Throwable
    ) : ViewCommand<ParentingTimeEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeEditView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(
        val message: String
    ) : ViewCommand<ParentingTimeEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeEditView) {
            view.showError(message)
        }
    }

    /**
     * resId holds the Int given to showError(message: Int) unchanged, despite the different name.
     */
    inner class ShowError2Command(
        val resId: Int
    ) : ViewCommand<ParentingTimeEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeEditView) {
            view.showError(resId)
        }
    }

    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<ParentingTimeEditView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeEditView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<ParentingTimeEditView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeEditView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ParentingTimeEditView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeEditView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(
        val block: (Activity.() -> Unit)
    ) : ViewCommand<ParentingTimeEditView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeEditView) {
            view.withActivity(block)
        }
    }

    inner class WithContextCommand(
        val block: (Context.() -> Unit)
    ) : ViewCommand<ParentingTimeEditView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeEditView) {
            view.withContext(block)
        }
    }

    inner class ExitCommand :
        ViewCommand<ParentingTimeEditView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ParentingTimeEditView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(
        val action: BaseView.SubscriptionAction
    ) : ViewCommand<ParentingTimeEditView>(
        "showSubscriptionIsRequired",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ParentingTimeEditView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<ParentingTimeEditView>(
        "showOtherSideSubscriptionUnavailable",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ParentingTimeEditView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
