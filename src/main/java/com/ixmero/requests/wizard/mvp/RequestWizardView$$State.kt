/*
 * Buffers the calls made on the request wizard view, so a presenter can keep calling it while no
 * view is attached. Each override wraps its arguments in a ViewCommand subclass and lets the
 * view-command queue apply that command's strategy. It then calls the same method on every
 * attached view and finally runs the strategy's after-apply step. The render calls and showLoading
 * use AddToEndSingleStrategy, so the queue keeps only their latest value. Every other command uses
 * OneExecutionStateStrategy and is dropped once it has been delivered. Queued commands are
 * replayed through their apply methods when a view attaches.
 */
package com.ixmero.requests.wizard.mvp

import android.content.Context
import androidx.annotation.StringRes
import android.app.Activity
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.request.RequestType
import com.ixmero.requests.wizard.mvp.model.RequestAmountScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestBreadCrumbsViewData
import com.ixmero.requests.wizard.mvp.model.RequestChildScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestDetailsScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestTitleScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestWhoScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestWizardViewState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.Instant

// Records each view call as a command and forwards it to every attached view.
class `RequestWizardView$$State` :
    MvpViewState<RequestWizardView>(), RequestWizardView {

    /**
     * RenderStateCommand uses AddToEndSingleStrategy. If this is called twice while detached,
     * first with state A and then with state B, only the B command stays queued, so a view that
     * attaches later renders B once rather than A and then B.
     */
    override fun renderState(state: RequestWizardViewState, isReimbursement: Boolean) {
        RenderStateCommand(state, isReimbursement).apply {
            // Hands the new command to the queue before delivery, so the strategy can add it and
            // drop any queued command it replaces.
            viewCommands.beforeApply(this)

            // Returning here skips afterApply, so with no view attached the command stays queued
            // and reaches the next view that attaches. For one-execution commands this is the only
            // way they survive until a view appears.
            if (hasNotView()) return

            // Calls the view method directly with the same arguments. The command's apply is used
            // only when queued commands are replayed to a view that attaches later.
            views.forEach {
                it.renderState(state, isReimbursement)
            }

            // Runs the strategy's after step once every attached view has received the call.
            // One-execution commands are removed from the queue here, while add-to-end-single
            // commands stay queued for views that attach later.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Like the other render calls, only the latest title screen data is kept for replay, and each
     * newer call replaces the queued one.
     */
    override fun renderTitleScreen(viewData: RequestTitleScreenViewData) {
        RenderTitleScreenCommand(viewData).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.renderTitleScreen(viewData)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun renderWhoScreen(viewData: RequestWhoScreenViewData) {
        RenderWhoScreenCommand(viewData).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.renderWhoScreen(viewData)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun renderChildScreen(viewData: RequestChildScreenViewData) {
        RenderChildScreenCommand(viewData).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.renderChildScreen(viewData)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun renderAmountScreen(viewData: RequestAmountScreenViewData) {
        RenderAmountScreenCommand(viewData).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.renderAmountScreen(viewData)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun renderDetailsScreen(viewData: RequestDetailsScreenViewData) {
        RenderDetailsScreenCommand(viewData).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.renderDetailsScreen(viewData)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Breadcrumb data follows the same keep-latest rule, so a view that attaches sees only the
     * most recent trail.
     */
    override fun renderBreadCrumbs(viewData: RequestBreadCrumbsViewData) {
        RenderBreadCrumbsCommand(viewData).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.renderBreadCrumbs(viewData)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * One-execution command. Two calls while detached, say with dates D1 and then D2, stay queued
     * as two commands. Both pickers are requested, in that order, when a view attaches, and both
     * commands are then dropped.
     */
    override fun showSelectFromDate(date: Instant) {
        ShowSelectFromDateCommand(date).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showSelectFromDate(date)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showSelectToDate(date: Instant) {
        ShowSelectToDateCommand(date).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showSelectToDate(date)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showSelectAtDate(date: Instant) {
        ShowSelectAtDateCommand(date).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showSelectAtDate(date)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The currency string is captured in the command, so a replay shows the dialog for the
     * currency passed here and not for any later one.
     */
    override fun showSetCurrencyAsDefaultDialog(currency: String) {
        ShowSetCurrencyAsDefaultDialogCommand(currency).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showSetCurrencyAsDefaultDialog(currency)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Commands without arguments still pass through the queue, so a dialog requested while
     * detached is shown once, when a view attaches.
     */
    override fun showCreateIpayouDialog() {
        ShowCreateIpayouDialogCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showCreateIpayouDialog()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showVerifyIpayouDialog() {
        ShowVerifyIpayouDialogCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showVerifyIpayouDialog()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showViewIpayouDialog() {
        ShowViewIpayouDialogCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showViewIpayouDialog()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Delivered once: after the attached views, or the next view to attach, receive it, the
     * command leaves the queue. A later reattach does not report the request as sent again.
     */
    override fun requestSent(requestType: RequestType) {
        RequestSentCommand(requestType).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.requestSent(requestType)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * A navigation attempt made while detached is queued and runs once when a view attaches.
     * tryGoBack behaves the same way.
     */
    override fun tryGoNext() {
        TryGoNextCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.tryGoNext()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun tryGoBack() {
        TryGoBackCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.tryGoBack()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Unlike renderState, this command is one-execution. The jump to a screen happens once, while
     * renderState separately keeps the latest state for rendering.
     */
    override fun goToScreen(state: RequestWizardViewState) {
        GoToScreenCommand(state).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.goToScreen(state)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Only the latest loading flag survives in the queue. Calling with true and then false while
     * detached leaves just the false command, so a view that attaches does not show a loading
     * state.
     */
    override fun showLoading(loading: Boolean) {
        ShowLoadingCommand(loading).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showLoading(loading)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The three showError overloads each use their own command class while sharing the tag
     * "showError". Under the one-execution strategy none of them replaces another, so every queued
     * error is shown once.
     */
    override fun showError(error: Throwable) {
        ShowErrorCommand(error).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showError(error)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showError(message: String) {
        ShowErrorMessageCommand(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showError(message)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The resource id is stored as an Int and resolved by the receiving view, not here.
     */
    override fun showError(@StringRes messageResId: Int) {
        ShowErrorResIdCommand(messageResId).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showError(messageResId)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(@StringRes messageResId: Int) {
        ShowMessageCommand(messageResId).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showMessage(messageResId)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Pairs with the resource-id overload of showMessage and shares its tag, but is queued as a
     * separate command class.
     */
    override fun showMessage(message: String) {
        ShowMessageTextCommand(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showMessage(message)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun hideKeyboard() {
        HideKeyboardCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.hideKeyboard()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The block is kept in the command until it is delivered, so anything it captures stays
     * referenced while the command waits in the queue for a view.
     */
    override fun withActivity(block: (Activity) -> Unit) {
        WithActivityCommand(block).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.withActivity(block)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun withContext(block: (Context) -> Unit) {
        WithContextCommand(block).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.withContext(block)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Queued like any one-execution command, so an exit requested while detached happens when the
     * next view attaches.
     */
    override fun exit() {
        ExitCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.exit()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        ShowSubscriptionIsRequiredCommand(action).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showSubscriptionIsRequired(action)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        ShowOtherSideSubscriptionUnavailableCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showOtherSideSubscriptionUnavailable()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Both lists are kept in the command as the same references that were passed in, and the view
     * receives them in this order: allowed uuids first, preselected second.
     */
    override fun showExpensesSelectScreen(
        allowedExpensesUuids: List<String>,
        preselectedExpenses: List<String>
    ) {
        ShowExpensesSelectScreenCommand(allowedExpensesUuids, preselectedExpenses).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showExpensesSelectScreen(allowedExpensesUuids, preselectedExpenses)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showChooseCurrencyScreen(currencies: List<String>) {
        ShowChooseCurrencyScreenCommand(currencies).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showChooseCurrencyScreen(currencies)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The location model passed here is what the dialog opens with, even if it is replayed later.
     */
    override fun showSelectLocationDialog(location: LocationModel) {
        ShowSelectLocationDialogCommand(location).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showSelectLocationDialog(location)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showSuccessDialog() {
        ShowSuccessDialogCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showSuccessDialog()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Each command class passes a tag and a strategy class to ViewCommand. The strategy decides
     * how the queue treats the command, and apply replays the call on a single view.
     */
    inner class RequestSentCommand(val requestType: RequestType) :
        ViewCommand<RequestWizardView>("requestSent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.requestSent(requestType)
        }
    }

    /**
     * Keeps the state and the reimbursement flag together, so a replay renders exactly the pair
     * that was passed.
     */
    inner class RenderStateCommand(val state: RequestWizardViewState, val isReimbursement: Boolean) :
        ViewCommand<RequestWizardView>("renderState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.renderState(state, isReimbursement)
        }
    }

    inner class RenderTitleScreenCommand(val viewData: RequestTitleScreenViewData) :
        ViewCommand<RequestWizardView>(
            "renderTitleScreen",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.renderTitleScreen(viewData)
        }
    }

    inner class RenderWhoScreenCommand(val viewData: RequestWhoScreenViewData) :
        ViewCommand<RequestWizardView>(
            "renderWhoScreen",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.renderWhoScreen(viewData)
        }
    }

    inner class RenderChildScreenCommand(val viewData: RequestChildScreenViewData) :
        ViewCommand<RequestWizardView>(
            "renderChildScreen",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.renderChildScreen(viewData)
        }
    }

    inner class RenderAmountScreenCommand(
        val viewData: RequestAmountScreenViewData
    ) :
        ViewCommand<RequestWizardView>(
            "renderAmountScreen",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.renderAmountScreen(viewData)
        }
    }

    inner class RenderDetailsScreenCommand(
        val viewData: RequestDetailsScreenViewData
    ) :
        ViewCommand<RequestWizardView>(
            "renderDetailsScreen",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.renderDetailsScreen(viewData)
        }
    }

    inner class RenderBreadCrumbsCommand(val viewData: RequestBreadCrumbsViewData) :
        ViewCommand<RequestWizardView>(
            "renderBreadCrumbs",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.renderBreadCrumbs(viewData)
        }
    }

    /**
     * Carries the Instant given at call time into the replayed picker request.
     */
    inner class ShowSelectFromDateCommand(val date: Instant) :
        ViewCommand<RequestWizardView>(
            "showSelectFromDate",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showSelectFromDate(date)
        }
    }

    inner class ShowSelectToDateCommand(val date: Instant) :
        ViewCommand<RequestWizardView>(
            "showSelectToDate",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showSelectToDate(date)
        }
    }

    inner class ShowSelectAtDateCommand(val date: Instant) :
        ViewCommand<RequestWizardView>(
            "showSelectAtDate",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showSelectAtDate(date)
        }
    }

    inner class ShowSelectLocationDialogCommand(val location: LocationModel) :
        ViewCommand<RequestWizardView>(
            "showSelectLocationDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showSelectLocationDialog(location)
        }
    }

    inner class ShowSetCurrencyAsDefaultDialogCommand(val currency: String) :
        ViewCommand<RequestWizardView>(
            "showSetCurrencyAsDefaultDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showSetCurrencyAsDefaultDialog(currency)
        }
    }

    inner class ShowChooseCurrencyScreenCommand(val currencies: List<String>) :
        ViewCommand<RequestWizardView>(
            "showChooseCurrencyScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showChooseCurrencyScreen(currencies)
        }
    }

    inner class ShowExpensesSelectScreenCommand(
        val allowedExpensesUuids: List<String>,
        val preselectedExpenses: List<String>
    ) :
        ViewCommand<RequestWizardView>(
            "showExpensesSelectScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showExpensesSelectScreen(allowedExpensesUuids, preselectedExpenses)
        }
    }

    /**
     * The ipayou dialog commands carry no data and are shown at most once each per call.
     */
    inner class ShowCreateIpayouDialogCommand :
        ViewCommand<RequestWizardView>(
            "showCreateIpayouDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showCreateIpayouDialog()
        }
    }

    inner class ShowVerifyIpayouDialogCommand :
        ViewCommand<RequestWizardView>(
            "showVerifyIpayouDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showVerifyIpayouDialog()
        }
    }

    inner class ShowSuccessDialogCommand :
        ViewCommand<RequestWizardView>(
            "showSuccessDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showSuccessDialog()
        }
    }

    inner class ShowViewIpayouDialogCommand :
        ViewCommand<RequestWizardView>(
            "showViewIpayouDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showViewIpayouDialog()
        }
    }

    inner class TryGoNextCommand :
        ViewCommand<RequestWizardView>("tryGoNext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.tryGoNext()
        }
    }

    inner class TryGoBackCommand :
        ViewCommand<RequestWizardView>("tryGoBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.tryGoBack()
        }
    }

    inner class GoToScreenCommand(val state: RequestWizardViewState) :
        ViewCommand<RequestWizardView>(
            "goToScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.goToScreen(state)
        }
    }

    /**
     * The only non-render command kept by AddToEndSingleStrategy, so a view that attaches later
     * gets the latest loading flag.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<RequestWizardView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<RequestWizardView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.showError(error)
        }
    }

    /**
     * Separate class from ShowErrorCommand, so a message string and a Throwable are queued and
     * replayed independently.
     */
    inner class ShowErrorMessageCommand(val message: String) :
        ViewCommand<RequestWizardView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.showError(message)
        }
    }

    /**
     * Third showError variant; it carries a string resource id.
     */
    inner class ShowErrorResIdCommand(val messageResId: Int) :
        ViewCommand<RequestWizardView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.showError(messageResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<RequestWizardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.showMessage(messageResId)
        }
    }

    /**
     * Shares the tag "showMessage" with ShowMessageCommand but holds text instead of a resource
     * id.
     */
    inner class ShowMessageTextCommand(val message: String) :
        ViewCommand<RequestWizardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<RequestWizardView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.hideKeyboard()
        }
    }

    /**
     * The block is stored as given and invoked through the target view's withActivity, which hands
     * it that view's activity.
     */
    inner class WithActivityCommand(val block: (Activity) -> Unit) :
        ViewCommand<RequestWizardView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.withActivity(block)
        }
    }

    /**
     * Like WithActivityCommand, the block receives whatever Context the target view's withContext
     * hands it at delivery.
     */
    inner class WithContextCommand(val block: (Context) -> Unit) :
        ViewCommand<RequestWizardView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.withContext(block)
        }
    }

    /**
     * One-execution, so the exit call is not replayed to views that attach after it has been
     * delivered once.
     */
    inner class ExitCommand :
        ViewCommand<RequestWizardView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestWizardView) {
            view.exit()
        }
    }

    /**
     * The subscription action is stored and passed unchanged to the view's
     * showSubscriptionIsRequired.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<RequestWizardView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<RequestWizardView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RequestWizardView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
