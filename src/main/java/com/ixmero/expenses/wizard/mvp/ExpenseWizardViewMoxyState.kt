/*
 * Implements ExpenseWizardView by turning each call into a command object and passing it through
 * Moxy's command queue. Each call follows the same steps: beforeApply updates the queue, the
 * command goes to every attached view, and then afterApply runs. The queue is the state shared by
 * all calls. A view that attaches later is replayed the queued commands. Commands using
 * AddToEndSingleStrategy stay queued and replace any earlier command of the same class.
 * OneExecutionStateStrategy commands leave the queue once they have reached the views.
 */
package com.ixmero.expenses.wizard.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardAmountViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardBreadCrumbsViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardCategoryViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardChildrenViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardDetailsViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardViewState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// View state that records commands and replays them to attached views
class `ExpenseWizardView$$State` : MvpViewState<ExpenseWizardView>(),
        ExpenseWizardView {
    /**
     * beforeApply must come before the view check, so a navigation requested while no view is
     * attached is still recorded. It is then delivered once on the next attach.
     */
    override fun goToScreen(state: ExpenseWizardViewState) {
        val viewCommand = GoToScreenCommand(state)
        viewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, so a one-shot command stays queued until a view
        // attaches and replays it.
        if (hasNotView()) return

        views.forEach {
            it.goToScreen(state)
        }
        // For a one-shot command, the queue entry is removed only after every attached view has
        // run it.
        viewCommands.afterApply(viewCommand)

    }
    override fun tryGoBack() {
        val viewCommand = TryGoBackCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        // Several views may be attached at once, and each one gets the call in turn.
        views.forEach {
            it.tryGoBack()
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun renderBreadCrumbs(viewModel: ExpenseWizardBreadCrumbsViewData) {
        val viewCommand = RenderBreadCrumbsCommand(viewModel)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.renderBreadCrumbs(viewModel)
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun renderDetailsScreen(viewModel: ExpenseWizardDetailsViewData) {
        val viewCommand = RenderDetailsScreenCommand(viewModel)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.renderDetailsScreen(viewModel)
        }
        viewCommands.afterApply(viewCommand)

    }
    /**
     * Both arguments travel in one command, so a replay restores the state and the button flag
     * together. A later renderState replaces this one in the queue.
     */
    override fun renderState(state: ExpenseWizardViewState, nextButtonActive: Boolean) {
        val viewCommand = RenderStateCommand(state, nextButtonActive)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.renderState(state, nextButtonActive)
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun renderAmountScreen(viewModel: ExpenseWizardAmountViewData) {
        val viewCommand = RenderAmountScreenCommand(viewModel)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.renderAmountScreen(viewModel)
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun exit() {
        val viewCommand = ExitCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.exit()
        }
        viewCommands.afterApply(viewCommand)

    }
    /**
     * Sent as a one-shot command, so a keyboard hide requested while detached happens once after
     * the next attach and is not repeated on later attaches.
     */
    override fun hideKeyboard() {
        val viewCommand = HideKeyboardCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun tryGoNext() {
        val viewCommand = TryGoNextCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.tryGoNext()
        }
        viewCommands.afterApply(viewCommand)

    }
    /**
     * The Throwable stays referenced by the queued command until a view receives it.
     */
    override fun showError(error: Throwable) {
        val viewCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }
        viewCommands.afterApply(viewCommand)

    }
    /**
     * The command is kept with replacement, so after showLoading(true) then showLoading(false)
     * only the false call remains. A newly attached view is therefore not shown as loading.
     */
    override fun showLoading(loading: Boolean) {
        val viewCommand = ShowLoadingCommand(loading)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showLoading(loading)
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun showMessage(messageResId: Int) {
        val viewCommand = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(messageResId)
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun showOtherSideSubscriptionUnavailable() {
        val viewCommand = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val viewCommand = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(viewCommand)

    }
    /**
     * The lambda is stored in the command. If no view is attached now, it runs against the first
     * view that attaches, and until then it holds whatever it captured.
     */
    override fun withActivity(action: (Activity) -> Unit) {
        val viewCommand = WithActivityCommand(action)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.withActivity(action)
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun withContext(action: (Context) -> Unit) {
        val viewCommand = WithContextCommand(action)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.withContext(action)
        }
        viewCommands.afterApply(viewCommand)

    }
    /**
     * Each step's render call has its own command class, so the queue keeps the latest data for
     * every step at once, not just the last step drawn.
     */
    override fun renderChildrenScreen(viewModel: ExpenseWizardChildrenViewData) {
        val viewCommand = RenderChildrenScreenCommand(viewModel)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.renderChildrenScreen(viewModel)
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun renderCategoryScreen(viewModel: ExpenseWizardCategoryViewData) {
        val viewCommand = RenderCategoryScreenCommand(viewModel)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.renderCategoryScreen(viewModel)
        }
        viewCommands.afterApply(viewCommand)

    }
    /**
     * The uuid reaches the views once. A view attaching after delivery does not receive it again.
     */
    override fun onSuccessCreatedExpense(uuid: String) {
        val viewCommand = OnSuccessCreatedExpenseCommand(uuid)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.onSuccessCreatedExpense(uuid)
        }
        viewCommands.afterApply(viewCommand)

    }
    /**
     * The three showError overloads share the tag "showError" but use separate command classes, so
     * each call is queued and removed on its own.
     */
    override fun showError(message: String) {
        val viewCommand = ShowError1Command(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun showMessage(message: String) {
        val viewCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(viewCommand)

    }
    override fun showError(errorResId: Int) {
        val viewCommand = ShowError2Command(errorResId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showError(errorResId)
        }
        viewCommands.afterApply(viewCommand)

    }
    /**
     * The command classes are inner, so each belongs to this state object. Each keeps the call's
     * arguments and replays them through apply. The second constructor argument is the strategy
     * class the queue applies to it.
     */
    inner class GoToScreenCommand(val state: ExpenseWizardViewState) : ViewCommand<ExpenseWizardView>("goToScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.goToScreen(state)
        }
    }

    /**
     * Replayed as a one-shot command, so a back attempt issued while detached fires once on the
     * next attach.
     */
    inner class TryGoBackCommand : ViewCommand<ExpenseWizardView>("tryGoBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.tryGoBack()
        }
    }

    /**
     * Only the most recent breadcrumb data survives in the queue, and it is redrawn on each
     * attach.
     */
    inner class RenderBreadCrumbsCommand(val viewModel: ExpenseWizardBreadCrumbsViewData) : ViewCommand<ExpenseWizardView>("renderBreadCrumbs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.renderBreadCrumbs(viewModel)
        }
    }

    inner class RenderDetailsScreenCommand(val viewModel: ExpenseWizardDetailsViewData) : ViewCommand<ExpenseWizardView>("renderDetailsScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.renderDetailsScreen(viewModel)
        }
    }

    /**
     * Both fields are fixed when the command is built, so a replay uses the values from the time
     * of the call.
     */
    inner class RenderStateCommand(val state: ExpenseWizardViewState, val nextButtonActive: Boolean) : ViewCommand<ExpenseWizardView>("renderState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.renderState(state, nextButtonActive)
        }
    }

    inner class RenderAmountScreenCommand(val viewModel: ExpenseWizardAmountViewData) : ViewCommand<ExpenseWizardView>("renderAmountScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.renderAmountScreen(viewModel)
        }
    }

    inner class ExitCommand : ViewCommand<ExpenseWizardView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.exit()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ExpenseWizardView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.hideKeyboard()
        }
    }

    inner class TryGoNextCommand : ViewCommand<ExpenseWizardView>("tryGoNext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.tryGoNext()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<ExpenseWizardView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.showError(error)
        }
    }

    /**
     * This is the only inherited call here that keeps its command after delivery. A reattached
     * view therefore gets the last loading flag again.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<ExpenseWizardView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.showLoading(loading)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) : ViewCommand<ExpenseWizardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<ExpenseWizardView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    /**
     * The action argument is kept with the command and handed unchanged to each view.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<ExpenseWizardView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Holds the lambda until it is applied, and is released from the queue after it runs on the
     * attached views.
     */
    inner class WithActivityCommand(val action: (Activity) -> Unit) : ViewCommand<ExpenseWizardView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.withActivity(action)
        }
    }

    inner class WithContextCommand(val action: (Context) -> Unit) : ViewCommand<ExpenseWizardView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.withContext(action)
        }
    }

    /**
     * Replacement only affects commands of this class, so children data never displaces amount,
     * details or category data.
     */
    inner class RenderChildrenScreenCommand(val viewModel: ExpenseWizardChildrenViewData) : ViewCommand<ExpenseWizardView>("renderChildrenScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.renderChildrenScreen(viewModel)
        }
    }

    inner class RenderCategoryScreenCommand(val viewModel: ExpenseWizardCategoryViewData) : ViewCommand<ExpenseWizardView>("renderCategoryScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.renderCategoryScreen(viewModel)
        }
    }

    /**
     * One-shot, so the created-expense notice is not shown again when the view is recreated.
     */
    inner class OnSuccessCreatedExpenseCommand(val uuid: String) : ViewCommand<ExpenseWizardView>("onSuccessCreatedExpense", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.onSuccessCreatedExpense(uuid)
        }
    }

    /**
     * The numeric suffixes separate overloads that share a method name and tag. This one carries
     * the String message.
     */
    inner class ShowError1Command(val message: String) : ViewCommand<ExpenseWizardView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.showError(message)
        }
    }

    /**
     * This is the String variant of showMessage. It is queued independently of the resource-id
     * variant, and each is dropped after delivery.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<ExpenseWizardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.showMessage(message)
        }
    }

    /**
     * This is the resource-id variant of showError. Like the other two, it is removed once it has
     * reached the views.
     */
    inner class ShowError2Command(val errorResId: Int) : ViewCommand<ExpenseWizardView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExpenseWizardView) {
            view.showError(errorResId)
        }
    }
}
