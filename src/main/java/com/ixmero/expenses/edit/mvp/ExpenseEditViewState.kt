/*
 * Turns each presenter call on the expense edit view into a command object and passes it to every
 * attached view, so that a view attaching later can be brought up to date. Every override works in
 * the same order: it builds the command, lets the queue apply the command's strategy through
 * beforeApply, returns if no view is attached, calls each attached view, and then calls
 * afterApply. The inner command classes pair a tag with a strategy. render and showLoading use
 * AddToEndSingleStrategy, and all the others use OneExecutionStateStrategy.
 */
package com.ixmero.expenses.edit.mvp

import android.content.Context
import android.app.Activity
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.expenses.edit.mvp.model.ExpenseEditViewData
import com.ixmero.expenses.edit.mvp.model.ExpenseShareViewData
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.Instant

/**
 * Implements ExpenseEditView itself, so the presenter calls it like a view. views holds the
 * attached views, and viewCommands is the queue replayed to a view when it attaches.
 */
class ExpenseEditViewState : MvpViewState<ExpenseEditView>(), ExpenseEditView {
    override fun render(viewData: ExpenseEditViewData) {
        val viewCommand = RenderCommand(viewData)
        // The command is queued before the view check, so a render made while detached is not
        // lost. With AddToEndSingleStrategy, a second render before attachment replaces the first,
        // so the new view receives only the latest viewData.
        viewCommands.beforeApply(viewCommand)
        // Returning before afterApply leaves the command in the queue, and that is how it reaches
        // a view that attaches later.
        if (hasNotView()) {
            return
        }
        views.forEach { it.render(viewData) }
        // This runs only after every attached view has been called. For AddToEndSingleStrategy it
        // leaves the command queued, so a recreated view is rendered again.
        viewCommands.afterApply(viewCommand)
    }

    override fun renderAttachments(attachments: List<*>) {
        // Its command class uses OneExecutionStateStrategy, so each list reaches a view once and
        // is not re-sent after it has been shown.
        val viewCommand = RenderAttachmentsCommand(attachments)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.renderAttachments(attachments) }
        // For a one-shot command this removes it from the queue. Without this step the attachments
        // would be delivered again on every reattach.
        viewCommands.afterApply(viewCommand)
    }

    override fun renderShareWidget(shareViewData: ExpenseShareViewData) {
        val viewCommand = RenderShareWidgetCommand(shareViewData)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.renderShareWidget(shareViewData) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Example: a picker requested while detached is queued, shown once when a view attaches, and
     * then removed, so a later recreation does not open it again.
     */
    override fun showDatePickerDialog(instant: Instant) {
        val viewCommand = ShowDatePickerDialogCommand(instant)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showDatePickerDialog(instant) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation is one-shot as well, so a screen requested while detached opens when a view next
     * attaches.
     */
    override fun openScreen(screen: Screen) {
        val viewCommand = OpenScreenCommand(screen)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.openScreen(screen) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * This shares render's replace-latest strategy. If true and then false are sent while
     * detached, only false is kept, so the new view starts with loading hidden.
     */
    override fun showLoading(loading: Boolean) {
        val viewCommand = ShowLoadingCommand(loading)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showLoading(loading) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each showError overload is queued as one-shot. An error raised while detached is shown once
     * on attach and not repeated after a recreation.
     */
    override fun showError(error: Throwable) {
        val viewCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showError(error) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showError(message: String) {
        val viewCommand = ShowError1Command(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showError(message) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showError(errorResId: Int) {
        val viewCommand = ShowError2Command(errorResId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showError(errorResId) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showMessage(messageResId: Int) {
        val viewCommand = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showMessage(messageResId) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showMessage(message: String) {
        val viewCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(viewCommand)
    }

    override fun hideKeyboard() {
        val viewCommand = HideKeyboardCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The lambda is stored in the command and handed to each attached view's withActivity. While
     * detached it waits in the queue for a single delivery.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val viewCommand = WithActivityCommand(function)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.withActivity(function) }
        viewCommands.afterApply(viewCommand)
    }

    override fun withContext(function: (Context) -> Unit) {
        val viewCommand = WithContextCommand(function)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.withContext(function) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Exit is queued too, so an exit requested while detached still reaches the next attached view
     * once.
     */
    override fun exit() {
        val viewCommand = ExitCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.exit() }
        viewCommands.afterApply(viewCommand)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val viewCommand = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showSubscriptionIsRequired(action) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val viewCommand = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showOtherSideSubscriptionUnavailable() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each command's first constructor argument is its tag and the second is its strategy class.
     * RenderCommand and ShowLoadingCommand are the only commands kept across reattachments.
     */
    inner class RenderCommand(val viewData: ExpenseEditViewData) : ViewCommand<ExpenseEditView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.render(viewData)
        }
    }

    /**
     * apply on every command forwards the stored argument to the given view, so live delivery and
     * replay from the queue reach the same view method.
     */
    inner class ShowDatePickerDialogCommand(val instant: Instant) : ViewCommand<ExpenseEditView>("showDatePickerDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.showDatePickerDialog(instant)
        }
    }

    inner class OpenScreenCommand(val screen: Screen) : ViewCommand<ExpenseEditView>("openScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.openScreen(screen)
        }
    }

    inner class RenderShareWidgetCommand(val shareViewData: ExpenseShareViewData) : ViewCommand<ExpenseEditView>("renderShareWidget", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.renderShareWidget(shareViewData)
        }
    }

    /**
     * attachments is typed List<*>, so any list passes through, and the command holds the very
     * list the presenter passed.
     */
    inner class RenderAttachmentsCommand(val attachments: List<*>) : ViewCommand<ExpenseEditView>("renderAttachments", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.renderAttachments(attachments)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<ExpenseEditView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.showLoading(loading)
        }
    }

    /**
     * This, ShowError1Command and ShowError2Command share the tag showError. They differ only in
     * carrying a Throwable, a String or a resource id.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<ExpenseEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) : ViewCommand<ExpenseEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorResId: Int) : ViewCommand<ExpenseEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) : ViewCommand<ExpenseEditView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<ExpenseEditView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ExpenseEditView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) : ViewCommand<ExpenseEditView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) : ViewCommand<ExpenseEditView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.withContext(function)
        }
    }

    /**
     * ExitCommand and HideKeyboardCommand carry no data. A fresh instance is built on each call so
     * that the call can wait in the queue.
     */
    inner class ExitCommand : ViewCommand<ExpenseEditView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<ExpenseEditView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<ExpenseEditView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseEditView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
