/*
 * Records every TransferFundsView call made by a presenter so the call can reach the screen even
 * while no view is attached. Each method wraps its arguments in a matching inner ViewCommand and
 * passes it to viewCommands.beforeApply so the command's strategy can queue it. It returns early
 * when no view is attached; otherwise it calls the same method on every attached view and then
 * lets afterApply update the queue. Only render and showLoading use AddToEndSingleStrategy, which
 * keeps the latest value of each for replay; every other command uses OneExecutionStateStrategy.
 */
package com.ixmero.ipayou.payments.transferfunds.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.ipayou.payments.transferfunds.mvp.model.TransferFundsViewData
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements TransferFundsView itself, so a presenter can treat this state as the view; the
 * inherited views set and viewCommands queue are the state that all the methods below share.
 */
class `TransferFundsView$$State` : MvpViewState<TransferFundsView>(), TransferFundsView {

    override fun render(viewData: TransferFundsViewData) {
        val command = RenderCommand(viewData)
        // Recording comes before the attached-view check; if it came after the early return, a
        // call made while the screen is detached would be lost instead of replayed when a view
        // attaches.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and leaves the command in the queue, so a
        // one-execution command runs on the next attach, and afterApply is not called for it yet.
        if (hasNotView()) return

        // More than one view may be attached, and each one receives the call with the same
        // arguments.
        views.forEach { view ->
            view.render(viewData)
        }

        // afterApply runs only after every attached view has received the call; for one-execution
        // commands this is the step that drops them from the queue, so they are not replayed on
        // the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * The dialog command is removed after it reaches a view, so reattaching the screen, for
     * example after recreation, does not open the confirmation dialog a second time.
     */
    override fun showConfirmTransferFundsDialog() {
        val command = ShowConfirmTransferFundsDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showConfirmTransferFundsDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showOneTimePasswordDialog() {
        val command = ShowOneTimePasswordDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showOneTimePasswordDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showFundsTransferredScreen() {
        val command = ShowFundsTransferredScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showFundsTransferredScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The link token and request code are kept in the command until a view receives them, so the
     * screen opens with the values from this call.
     */
    override fun showPlaidScreen(linkToken: String, requestCode: String) {
        val command = ShowPlaidScreenCommand(linkToken, requestCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showPlaidScreen(linkToken, requestCode)
        }

        viewCommands.afterApply(command)
    }

    override fun showRefreshLoginNeeded(
        transaction: DeferredTransactionInteractor.DeferredTransaction?,
        otpResponse: IpayouOtpResponse?,
        fundingSourceUuid: String,
        code: String,
        token: String
    ) {
        // All five values stay referenced by the queued command until a view takes it: the
        // nullable transaction and OTP response, and the uuid, code and token strings.
        val command = ShowRefreshLoginNeededCommand(transaction, otpResponse, fundingSourceUuid, code, token)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showRefreshLoginNeeded(transaction, otpResponse, fundingSourceUuid, code, token)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked case: showLoading(true) then showLoading(false) while detached leaves only the false
     * command queued, because the add-to-end-single strategy replaces the earlier command of the
     * same kind, so a reattached view stops showing progress.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String overload maps to ShowError1Command and the Int overload below maps to
     * ShowError2Command; the Throwable overload keeps the plain ShowErrorCommand name.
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

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(errorCode: Int) {
        val command = ShowError2Command(errorCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(errorCode)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(messageId: Int) {
        val command = ShowMessageCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(messageId)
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

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The lambda, with whatever it captures, stays queued while no view is attached and runs once
     * when a view next attaches.
     */
    override fun withActivity(activityFunction: (Activity) -> Unit) {
        val command = WithActivityCommand(activityFunction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.withActivity(activityFunction)
        }

        viewCommands.afterApply(command)
    }

    override fun withContext(contextFunction: (Context) -> Unit) {
        val command = WithContextCommand(contextFunction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.withContext(contextFunction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * An exit call made while detached is held and delivered when the next view attaches, rather
     * than dropped.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.exit()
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

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showOtherSideSubscriptionUnavailable()
        }

        viewCommands.afterApply(command)
    }

    /**
     * RenderCommand keeps its viewData, and under AddToEndSingleStrategy only the newest render
     * stays queued, so a view that attaches later is drawn from the latest data rather than from
     * every intermediate state.
     */
    inner class RenderCommand(val viewData: TransferFundsViewData) :
        ViewCommand<TransferFundsView>(
            "render",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.render(viewData)
        }
    }

    /**
     * OneExecutionStateStrategy queues the command before it is applied and removes it afterwards,
     * so it reaches the screen at most once, whether or not a view was attached when it was
     * issued.
     */
    inner class ShowConfirmTransferFundsDialogCommand :
        ViewCommand<TransferFundsView>(
            "showConfirmTransferFundsDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showConfirmTransferFundsDialog()
        }
    }

    inner class ShowOneTimePasswordDialogCommand :
        ViewCommand<TransferFundsView>(
            "showOneTimePasswordDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showOneTimePasswordDialog()
        }
    }

    inner class ShowFundsTransferredScreenCommand :
        ViewCommand<TransferFundsView>(
            "showFundsTransferredScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showFundsTransferredScreen()
        }
    }

    inner class ShowPlaidScreenCommand(
        val linkToken: String,
        val requestCode: String
    ) :
        ViewCommand<TransferFundsView>(
            "showPlaidScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showPlaidScreen(linkToken, requestCode)
        }
    }

    inner class ShowRefreshLoginNeededCommand(
        val transaction: DeferredTransactionInteractor.DeferredTransaction?,
        val otpResponse: IpayouOtpResponse?,
        val fundingSourceUuid: String,
        val code: String,
        val token: String
    ) :
        ViewCommand<TransferFundsView>(
            "showRefreshLoginNeeded",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showRefreshLoginNeeded(transaction, otpResponse, fundingSourceUuid, code, token)
        }
    }

    /**
     * Follows the same replace-the-previous rule as RenderCommand, which is why only the last
     * loading flag is replayed.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<TransferFundsView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showLoading(loading)
        }
    }

    /**
     * All three showError commands share the "showError" tag and differ only in their class and
     * the value they carry.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<TransferFundsView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val errorMessage: String) :
        ViewCommand<TransferFundsView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showError(errorMessage)
        }
    }

    inner class ShowError2Command(val errorCode: Int) :
        ViewCommand<TransferFundsView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showError(errorCode)
        }
    }

    /**
     * Message commands follow the same one-execution rule, so a message issued while detached
     * appears once on the next attach.
     */
    inner class ShowMessageCommand(val messageId: Int) :
        ViewCommand<TransferFundsView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<TransferFundsView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<TransferFundsView>(
            "hideKeyboard",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(val activityFunction: (Activity) -> Unit) :
        ViewCommand<TransferFundsView>(
            "withActivity",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.withActivity(activityFunction)
        }
    }

    inner class WithContextCommand(val contextFunction: (Context) -> Unit) :
        ViewCommand<TransferFundsView>(
            "withContext",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.withContext(contextFunction)
        }
    }

    inner class ExitCommand :
        ViewCommand<TransferFundsView>(
            "exit",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<TransferFundsView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Takes no arguments, so the command carries nothing but its tag and its one-execution
     * strategy.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<TransferFundsView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferFundsView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
