/*
 * Buffers and forwards every SendMoneyAcceptView call through Moxy's view state, so a presenter
 * can issue commands whether or not a view is attached. Each override wraps its arguments in a
 * ViewCommand and hands it to viewCommands.beforeApply, where the command's strategy can queue it.
 * If views are attached, it then calls the same method on each of them and lets afterApply update
 * the queue. When no view is attached, the command stays queued and Moxy replays it on attach.
 * AddToEndSingleStrategy commands keep only the newest instance of their class, while
 * OneExecutionStateStrategy commands are dropped once they have been applied.
 */
package com.ixmero.ipayou.payments.sendmoneyaccept.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model.SendMoneyAcceptViewData
import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model.SendMoneyViewData
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The presenter talks to this object as its SendMoneyAcceptView; views, hasNotView and
 * viewCommands come from MvpViewState.
 */
class `SendMoneyAcceptView$$State` : MvpViewState<SendMoneyAcceptView>(), SendMoneyAcceptView {
    /**
     * Kept with AddToEndSingleStrategy, so after toggling true and then false, only the false
     * command remains queued for a view that attaches later.
     */
    override fun enableSendButton(enable: Boolean) {
        val command = EnableSendButtonCommand(enable)
        // Queued before the view check so the command is recorded even when nothing is attached to
        // receive it now.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves the queued command in place to be replayed
        // when a view attaches.
        if (hasNotView()) {
            return
        }

        // More than one view may be attached, and each receives the same call.
        for (view in views) {
            view.enableSendButton(enable)
        }

        // Lets the strategy update the queue after delivery; for this strategy the command stays
        // as the latest button state.
        viewCommands.afterApply(command)
    }

    /**
     * Both nullable arguments are forwarded as given, null included, and the command holds all
     * four values until it is applied.
     */
    override fun showRefreshLoginNeeded(viewData: SendMoneyViewData, transaction: DeferredTransactionInteractor.DeferredTransaction?, otpResponse: IpayouOtpResponse?, fundingSourceUuid: String) {
        val command = ShowRefreshLoginNeededCommand(viewData, transaction, otpResponse, fundingSourceUuid)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRefreshLoginNeeded(viewData, transaction, otpResponse, fundingSourceUuid)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot command: once delivered it is removed, so the OTP screen is not shown again when a
     * view reattaches.
     */
    override fun showOneTimePasswordScreen() {
        val command = ShowOneTimePasswordScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showOneTimePasswordScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Exit is one-shot too; if no view is attached, it waits in the queue and runs on the next
     * attach.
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

    /**
     * Not declared in SendMoneyAcceptView itself; it comes through BaseView and is queued the same
     * way.
     */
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
     * The link token and request code are stored in the command, so a view that attaches late
     * opens the screen with the same values.
     */
    override fun showPlaidScreen(linkToken: String, requestCode: String) {
        val command = ShowPlaidScreenCommand(linkToken, requestCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPlaidScreen(linkToken, requestCode)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The message and the back navigation travel as one command, so they are delivered together or
     * held together.
     */
    override fun showErrorAndNavigateBack(message: String) {
        val command = ShowErrorAndNavigateBackCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorAndNavigateBack(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest render survives in the queue: a second render replaces the first, so a
     * reattached view redraws from the newest SendMoneyAcceptViewData.
     */
    override fun render(viewData: SendMoneyAcceptViewData) {
        val command = RenderCommand(viewData)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.render(viewData)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The dialog command is dropped after it is applied, so a view recreated afterwards does not
     * reopen the dialog.
     */
    override fun showConfirmSendMoneyDialog() {
        val command = ShowConfirmSendMoneyDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmSendMoneyDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered once; if it is still pending, it waits for the next attach.
     */
    override fun showBalanceNotEnough() {
        val command = ShowBalanceNotEnoughCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBalanceNotEnough()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads map to three command classes; this Throwable version becomes
     * ShowErrorCommand.
     */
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
     * Loading uses AddToEndSingleStrategy, so a reattached view sees only the last loading flag;
     * for example, true then false leaves just false.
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

    /**
     * The Int and String showMessage overloads become ShowMessageCommand and ShowMessage1Command
     * respectively.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowMessageCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(messageId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so its command class carries no fields.
     */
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
     * The action value is kept in the command and passed back unchanged.
     */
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

    /**
     * The lambda is held by the queued command until a view runs it, so anything it captures stays
     * reachable at least that long.
     */
    override fun withActivity(f: Activity.() -> Unit) {
        val command = WithActivityCommand(f)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.withActivity(f)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Works like withActivity but with a Context receiver; each attached view is handed the lambda
     * once.
     */
    override fun withContext(f: Context.() -> Unit) {
        val command = WithContextCommand(f)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.withContext(f)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The success screen is one-shot, so it is not replayed after it has been shown.
     */
    override fun showSuccessScreen() {
        val command = ShowSuccessScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSuccessScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * String variant of showError, wrapped in ShowError1Command.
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

    /**
     * Int variant, wrapped in ShowError2Command; like the other overloads, it is removed after
     * delivery.
     */
    override fun showError(messageId: Int) {
        val command = ShowError2Command(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(messageId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command's apply replays its stored arguments on one view, and Moxy calls it when
     * restoring queued state; the string is the command's tag, and the strategy class decides how
     * it is queued.
     */
    inner class RenderCommand(val viewData: SendMoneyAcceptViewData) : ViewCommand<SendMoneyAcceptView>("render", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.render(viewData)
        }
    }

    /**
     * Has no stored arguments, so every replay is identical.
     */
    inner class ShowSuccessScreenCommand : ViewCommand<SendMoneyAcceptView>("showSuccessScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showSuccessScreen()
        }
    }

    /**
     * The constructor names the value enabled while the caller's parameter is enable; it is passed
     * through unchanged.
     */
    inner class EnableSendButtonCommand(val enabled: Boolean) : ViewCommand<SendMoneyAcceptView>("enableSendButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.enableSendButton(enabled)
        }
    }

    inner class ShowConfirmSendMoneyDialogCommand : ViewCommand<SendMoneyAcceptView>("showConfirmSendMoneyDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showConfirmSendMoneyDialog()
        }
    }

    inner class ShowOneTimePasswordScreenCommand : ViewCommand<SendMoneyAcceptView>("showOneTimePasswordScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showOneTimePasswordScreen()
        }
    }

    inner class ShowPlaidScreenCommand(val linkToken: String, val requestCode: String) : ViewCommand<SendMoneyAcceptView>("showPlaidScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showPlaidScreen(linkToken, requestCode)
        }
    }

    /**
     * The description field holds the message passed to showErrorAndNavigateBack.
     */
    inner class ShowErrorAndNavigateBackCommand(val description: String) : ViewCommand<SendMoneyAcceptView>("showErrorAndNavigateBack", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showErrorAndNavigateBack(description)
        }
    }

    /**
     * The fields are renamed (sendMoneyViewData, response) but map one-to-one, in order, onto
     * showRefreshLoginNeeded's parameters.
     */
    inner class ShowRefreshLoginNeededCommand(  val sendMoneyViewData: SendMoneyViewData,
                                                val transaction: DeferredTransactionInteractor.DeferredTransaction?,
                                                val response: IpayouOtpResponse?,
                                                val fundingSourceUuid: String)
        : ViewCommand<SendMoneyAcceptView>("showRefreshLoginNeeded", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showRefreshLoginNeeded(sendMoneyViewData, transaction, response, fundingSourceUuid)
        }
    }

    inner class ShowBalanceNotEnoughCommand : ViewCommand<SendMoneyAcceptView>("showBalanceNotEnough", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showBalanceNotEnough()
        }
    }

	/**
	 * Of the commands here, only RenderCommand, EnableSendButtonCommand and this one use
	 * AddToEndSingleStrategy; all the others are OneExecutionStateStrategy.
	 */
	inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<SendMoneyAcceptView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showLoading(loading)
        }
    }

	/**
	 * ShowErrorCommand, ShowError1Command and ShowError2Command share the tag showError but differ
	 * in class and argument type.
	 */
	inner class ShowErrorCommand(val error: Throwable) : ViewCommand<SendMoneyAcceptView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showError(error)
        }
    }

	inner class ShowError1Command(val message: String) : ViewCommand<SendMoneyAcceptView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showError(message)
        }
    }

	inner class ShowError2Command(val messageId: Int) : ViewCommand<SendMoneyAcceptView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showError(messageId)
        }
    }

	/**
	 * Handles the Int overload; ShowMessage1Command below handles the String one.
	 */
	inner class ShowMessageCommand(val messageId: Int) : ViewCommand<SendMoneyAcceptView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showMessage(messageId)
        }
    }

	inner class ShowMessage1Command(val message: String) : ViewCommand<SendMoneyAcceptView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showMessage(message)
        }
    }

	/**
	 * Argument-free, one-shot command for hideKeyboard.
	 */
	inner class HideKeyboardCommand : ViewCommand<SendMoneyAcceptView>("hideKeyboard", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.hideKeyboard()
        }
    }

	/**
	 * Stores the extension lambda itself, and apply hands it to the view to run against its
	 * Activity.
	 */
	inner class WithActivityCommand(val f: Activity.() -> Unit) : ViewCommand<SendMoneyAcceptView>("withActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.withActivity(f)
        }
    }

	inner class WithContextCommand(val f: Context.() -> Unit) : ViewCommand<SendMoneyAcceptView>("withContext", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.withContext(f)
        }
    }

	/**
	 * Runs exit on a view; being one-shot, an exit that has been replayed once is not repeated on
	 * later attaches.
	 */
	inner class ExitCommand : ViewCommand<SendMoneyAcceptView>("exit", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.exit()
        }
    }

	/**
	 * Keeps the BaseView.SubscriptionAction for the deferred call.
	 */
	inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<SendMoneyAcceptView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showSubscriptionIsRequired(action)
        }
    }

	/**
	 * Argument-free and one-shot, tagged showOtherSideSubscriptionUnavailable like the method it
	 * calls.
	 */
	inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<SendMoneyAcceptView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SendMoneyAcceptView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

}
