/*
 * Buffers every CategoryExpenseListView call a presenter makes and forwards it to the attached
 * views. Each override wraps its arguments in a command and lets viewCommands queue it according
 * to the command's strategy. If no view is attached, it returns early; otherwise it calls the same
 * method on each attached view and then calls afterApply. Commands left in the queue are replayed
 * to views that attach later, so a render issued while the screen is detached still reaches it.
 * Render and loading calls persist as the newest command of their class, and every other call runs
 * once and is then dropped.
 */
package com.ixmero.expenses.category.expensecatrgorylist.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter can call this object as if it were the real
 * view; views holds the views currently attached.
 */
class `CategoryExpenseListView$$State` : MvpViewState<CategoryExpenseListView>(), CategoryExpenseListView {
    /**
     * Each inner command captures one call's arguments and its method-name tag, and apply
     * re-invokes that method on a single view when the queue is replayed.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<CategoryExpenseListView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<CategoryExpenseListView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    /**
     * Under AddToEndSingleStrategy, a new RenderCommand removes any earlier queued RenderCommand,
     * so a view attaching after three renders receives only the third viewData.
     */
    inner class RenderCommand(val viewData: CategoryExpenseViewData) :
        ViewCommand<CategoryExpenseListView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.render(viewData)
        }
    }

    /**
     * The same replace-by-class rule applies here: calling showLoading(true) and then
     * showLoading(false) while detached leaves only the false call to replay.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<CategoryExpenseListView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.showLoading(loading)
        }
    }

    /**
     * The three showError overloads share the tag "showError" but are separate classes, one for
     * each argument type: Throwable, String or resource id.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<CategoryExpenseListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<CategoryExpenseListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val resId: Int) :
        ViewCommand<CategoryExpenseListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.showError(resId)
        }
    }

    /**
     * The two showMessage overloads likewise share one tag and use separate classes for a resource
     * id and a String.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<CategoryExpenseListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<CategoryExpenseListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<CategoryExpenseListView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.hideKeyboard()
        }
    }

    /**
     * The lambda stays in the queue until a view runs it, so it keeps what it references alive
     * until then, and with no view attached it waits for the next one.
     */
    inner class WithActivityCommand(val function: (android.app.Activity) -> Unit) :
        ViewCommand<CategoryExpenseListView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (android.content.Context) -> Unit) :
        ViewCommand<CategoryExpenseListView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.withContext(function)
        }
    }

    /**
     * Exit is one-shot: a view that attaches after the command has been applied does not receive
     * it again.
     */
    inner class ExitCommand : ViewCommand<CategoryExpenseListView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.exit()
        }
    }

    /**
     * Navigation to the selection screen is one-shot, so a view that attaches again does not
     * reopen that screen on replay.
     */
    inner class ShowExpensesSelectScreenCommand(val expenseUuids: List<String>) :
        ViewCommand<CategoryExpenseListView>("showExpensesSelectScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.showExpensesSelectScreen(expenseUuids)
        }
    }

    inner class ShowCreateRequestCommand(val expenseUuids: List<String>) :
        ViewCommand<CategoryExpenseListView>("showCreateRequest", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryExpenseListView) {
            view.showCreateRequest(expenseUuids)
        }
    }

    /**
     * beforeApply runs before the hasNotView check so that the command is queued even when no view
     * exists. Returning early skips afterApply, which leaves one-shot commands queued for the next
     * view that attaches.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSubscriptionIsRequired(action)
        }

        // afterApply lets the strategy act once the command has reached the views: a one-execution
        // command is removed here, while an AddToEndSingle command stays as replay state.
        viewCommands.afterApply(command)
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

    /**
     * With no view attached, the render is only queued and any older queued render is dropped.
     * With views attached, each one renders immediately and the command stays queued for later
     * replay.
     */
    override fun render(viewData: CategoryExpenseViewData) {
        val command = RenderCommand(viewData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.render(viewData)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each error reaches every attached view once. If no view is attached, it waits in the queue,
     * is applied on the next attach and is then removed.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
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

    override fun showError(resId: Int) {
        val command = ShowError2Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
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
     * The function runs against each attached view in turn, so with two views attached it runs
     * twice.
     */
    override fun withActivity(function: (android.app.Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.withActivity(function)
        }

        viewCommands.afterApply(command)
    }

    override fun withContext(function: (android.content.Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.withContext(function)
        }

        viewCommands.afterApply(command)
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

    override fun showExpensesSelectScreen(expenseUuids: List<String>) {
        val command = ShowExpensesSelectScreenCommand(expenseUuids)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showExpensesSelectScreen(expenseUuids)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Follows the same flow as showExpensesSelectScreen, but for the create-request screen.
     */
    override fun showCreateRequest(expenseUuids: List<String>) {
        val command = ShowCreateRequestCommand(expenseUuids)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // The expenseUuids list is passed through as given; an empty list is not checked or
        // filtered here.
        for (view in views) {
            view.showCreateRequest(expenseUuids)
        }

        viewCommands.afterApply(command)
    }
}
