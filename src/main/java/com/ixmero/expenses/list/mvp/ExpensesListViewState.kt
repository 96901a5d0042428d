/*
 * Sits between the presenter and any attached expenses list views. Each override wraps its
 * arguments in a command, hands it to the Moxy command queue, forwards the call to every attached
 * view, then lets the queue finish the command. With no view attached, the method stops after
 * queuing, so the command waits until a view attaches. render and showLoading keep only their
 * newest call for replay, while every other command is dropped after it has run once.
 */
package com.ixmero.expenses.list.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.expenses.list.mvp.model.ExpensesListViewData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Records each view call as a command so it can be replayed to views attached later.
class ExpensesListViewState : MvpViewState<ExpensesListView>(), ExpensesListView {


    /**
     * Under AddToEndSingleStrategy the queue drops any earlier command tagged render before adding
     * this one, so render(A) then render(B) while detached leaves only B to replay.
     */
    override fun render(viewData: ExpensesListViewData) {
        val command = RenderCommand(viewData)
        // Queuing happens before the view check so the latest data survives a time with no
        // attached view, such as while the screen is recreated.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // Every attached view gets the same data object that the command holds, so later changes
        // to its lists also show up when the command is replayed.
        views.forEach { v -> v.render(viewData) }
        // For this strategy afterApply leaves the command queued, so a view that attaches later
        // still receives the last render.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy compares this tag when removing older entries, so it must stay unique
     * to render.
     */
    inner class RenderCommand(val data: ExpensesListViewData) :
        ViewCommand<ExpensesListView>("render", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.render(data)
        }
    }

    /**
     * Uses OneExecutionStateStrategy: queued when no view is present, then removed after it first
     * runs, so a recreated screen does not open the select screen twice.
     */
    override fun showExpensesSelectScreen(expenseUuids: List<*>) {
        val command = ShowExpensesSelectScreenCommand(expenseUuids)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showExpensesSelectScreen(expenseUuids) }
        viewCommands.afterApply(command)
    }
    /**
     * Holds the identifier list as passed; element types are not checked here.
     */
    inner class ShowExpensesSelectScreenCommand(val  expenseUuids: List<*>) :
        ViewCommand<ExpensesListView>("showExpensesSelectScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.showExpensesSelectScreen(expenseUuids)
        }
    }

    /**
     * Same one-shot flow as showExpensesSelectScreen, opening the create-request screen instead.
     */
    override fun showCreateRequestScreen(expenseUuids: List<*>) {
        val command = ShowCreateRequestScreenCommand(expenseUuids)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showCreateRequestScreen(expenseUuids) }
        viewCommands.afterApply(command)
    }
    inner class ShowCreateRequestScreenCommand(val  expenseUuids: List<*>) :
        ViewCommand<ExpensesListView>("showCreateRequestScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.showCreateRequestScreen(expenseUuids)
        }
    }


    /**
     * Loading state is replayable: showLoading(true) then showLoading(false) while detached leaves
     * only the false command, so a newly attached view does not show a stale loading state.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showLoading(loading) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val  loading: Boolean) :
        ViewCommand<ExpensesListView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.showLoading(loading)
        }
    }

    /**
     * Errors run once; two errors raised while detached are both queued and both shown once a view
     * attaches, since this strategy removes nothing before adding.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ExpensesListView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.showError(error)
        }
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showError(message) }
        viewCommands.afterApply(command)
    }

    /**
     * All three showError overloads share the tag showError; with the one-shot strategy the tag
     * only names the command and causes no replacement.
     */
    inner class ShowError1Command(val message: String) :
        ViewCommand<ExpensesListView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.showError(message)
        }
    }

    /**
     * The integer identifier passes through unchanged; turning it into text is left to the view.
     */
    override fun showError(errorId: Int) {
        val command = ShowError2Command(errorId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showError(errorId) }
        viewCommands.afterApply(command)
    }

    inner class ShowError2Command(val errorId: Int) :
        ViewCommand<ExpensesListView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.showError(errorId)
        }
    }



    /**
     * Message commands mirror the error ones: one execution each, queued while no view is
     * attached.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowMessageCommand(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showMessage(messageId) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val messageId: Int) :
        ViewCommand<ExpensesListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.showMessage(messageId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ExpensesListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.showMessage(message)
        }
    }



    /**
     * Takes no arguments, so the command has an empty constructor; the call still waits for a view
     * if none is attached.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand() :
        ViewCommand<ExpensesListView>("hideKeyboard", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.hideKeyboard()
        }
    }


    /**
     * The lambda itself is queued, so it keeps what it captured until a view attaches and runs it
     * once; each view invokes it with its own activity.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.withActivity(function) }
        viewCommands.afterApply(command)
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ExpensesListView>("withActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.withActivity(function)
        }
    }

    /**
     * Same deferred, one-shot handling as withActivity, but the lambda receives a Context from
     * each view.
     */
    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.withContext(function) }
        viewCommands.afterApply(command)
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ExpensesListView>("withContext", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.withContext(function)
        }
    }



    /**
     * If exit is called while detached, the next view to attach runs it once; after that it is
     * removed and not replayed.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.exit() }
        viewCommands.afterApply(command)
    }

    inner class ExitCommand() :
        ViewCommand<ExpensesListView>("exit", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.exit()
        }
    }










    /**
     * The action value is stored in the command and passed unchanged to each view when it runs.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showSubscriptionIsRequired(action) }
        viewCommands.afterApply(command)
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ExpensesListView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Argument-free one-shot notice, handled like hideKeyboard.
     */
    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showOtherSideSubscriptionUnavailable() }
        viewCommands.afterApply(command)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<ExpensesListView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExpensesListView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
