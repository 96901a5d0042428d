/*
 * Queues and forwards IpayouAccountView calls so a presenter can issue them whether or not a view
 * is attached. Each override wraps its arguments in one of the inner command classes and registers
 * it with viewCommands.beforeApply. It then forwards the call to every view in views and calls
 * afterApply so the command's strategy decides whether it stays queued. If no view is attached,
 * the method returns right after beforeApply, and the command waits in the queue until a view
 * attaches. ShowProfileCommand and ShowLoadingCommand keep only their latest instance for replay,
 * while every other command runs once and is then dropped.
 */
package com.ixmero.ipayou.account.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.ipayou.account.mvp.model.IpayouAccountViewData
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * All overrides share the same four steps, so a new view method needs both an override here and a
 * matching inner command class with a chosen strategy.
 */
open class `IpayouAccountView$$State` : MvpViewState<IpayouAccountView>(), IpayouAccountView {
    override fun showAgreementDialog() {
        val command = ShowAgreementDialogCommand()
        // Registering the command before the attach check is what lets a call made with no view
        // attached still reach a view later.
        viewCommands.beforeApply(command)

        // Example: calling showAgreementDialog while detached queues ShowAgreementDialogCommand
        // and returns here. When a view attaches the command is applied once, and afterApply is
        // never reached on this path.
        if (hasNotView()) return

        // Every attached view receives the call directly, not through the command's apply.
        for (view in views) {
            view.showAgreementDialog()
        }

        // Lets the command's strategy react after delivery. For OneExecutionStateStrategy this
        // removes the command, so a view attaching later does not see the dialog again.
        viewCommands.afterApply(command)
    }

    /**
     * The screen is stored in the command under the name screen, which its apply passes back to
     * showYourAccountIsContinueVerified.
     */
    override fun showYourAccountIsContinueVerified(verificationScreen: Screen) {
        val command = ShowYourAccountIsContinueVerifiedCommand(verificationScreen)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showYourAccountIsContinueVerified(verificationScreen)
        }

        viewCommands.afterApply(command)
    }

    /**
     * exit and hideKeyboard come from BaseView and both are one-shot, so a queued exit is applied
     * at the next attach and then dropped.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.exit()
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
     * Both strings are held in the queued command until it is applied.
     */
    override fun showPlaidScreen(linkToken: String, requestCode: String) {
        val command = ShowPlaidScreenCommand(linkToken, requestCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPlaidScreen(linkToken, requestCode)
        }

        viewCommands.afterApply(command)
    }

    override fun showYourAccountIsBeingVerified() {
        val command = ShowYourAccountIsBeingVerifiedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showYourAccountIsBeingVerified()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference as passed, so changes made to that list before a
     * delayed apply would be seen by the view.
     */
    override fun showSelectRequestForPaymentScreen(approvedRequestUuids: List<String>) {
        val command = ShowSelectRequestForPaymentScreenCommand(approvedRequestUuids)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSelectRequestForPaymentScreen(approvedRequestUuids)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Generic navigation entry: a screen issued while detached is delivered once on the next
     * attach rather than lost.
     */
    override fun showScreen(screen: Screen) {
        val command = ShowScreenCommand(screen)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showScreen(screen)
        }

        viewCommands.afterApply(command)
    }

    /**
     * transaction and otpResponse may be null and are passed through unchanged, while Kotlin's
     * types require the three strings to be non-null.
     */
    override fun showRefreshLoginNeeded(
        transaction: DeferredTransactionInteractor.DeferredTransaction?,
        otpResponse: IpayouOtpResponse?,
        code: String,
        token: String,
        fundingSourceUuid: String
    ) {
        val command = ShowRefreshLoginNeededCommand(transaction, otpResponse, code, token, fundingSourceUuid)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRefreshLoginNeeded(transaction, otpResponse, code, token, fundingSourceUuid)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads each get their own command class but share the tag showError.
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

    /**
     * Unlike most calls here, the loading state can be replayed; see ShowLoadingCommand.
     */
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
     * This is the resource-id variant; ShowMessage1Command handles the String overload.
     */
    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(messageResId)
        }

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
     * Profile data is the one piece of screen content kept for every later attach, through
     * AddToEndSingleStrategy.
     */
    override fun showProfile(viewData: IpayouAccountViewData) {
        val command = ShowProfileCommand(viewData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProfile(viewData)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The lambda is held in the queued command, so a call made while detached runs its body only
     * after a view attaches.
     */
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
     * Uses the same deferral as withActivity, but the lambda is handed to the view's withContext.
     */
    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.withContext(function)
        }

        viewCommands.afterApply(command)
    }

    override fun showSuccessPaymentScreen(successScreen: Screen) {
        val command = ShowSuccessPaymentScreenCommand(successScreen)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSuccessPaymentScreen(successScreen)
        }

        viewCommands.afterApply(command)
    }

    /**
     * String overload of showError, queued as ShowError1Command.
     */
    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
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

    /**
     * Resource-id overload of showError, queued as ShowError2Command.
     */
    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(errorResId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any earlier command tagged showProfile before queuing this one,
     * so after profile updates A and then B, only B is replayed to a newly attached view.
     */
    inner class ShowProfileCommand(val viewData: IpayouAccountViewData) :
        ViewCommand<IpayouAccountView>("showProfile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IpayouAccountView) {
            view.showProfile(viewData)
        }
    }

    /**
     * OneExecutionStateStrategy applies the command once, to the attached views or at the next
     * attach, and then removes it.
     */
    inner class ShowScreenCommand(val screen: Screen) :
        ViewCommand<IpayouAccountView>("showScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouAccountView) {
            view.showScreen(screen)
        }
    }

    inner class ShowAgreementDialogCommand() :
        ViewCommand<IpayouAccountView>("showAgreementDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouAccountView) {
            view.showAgreementDialog()
        }
    }

    inner class ShowYourAccountIsBeingVerifiedCommand() :
        ViewCommand<IpayouAccountView>(
            "showYourAccountIsBeingVerified",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IpayouAccountView) {
            view.showYourAccountIsBeingVerified()
        }
    }

    inner class ShowYourAccountIsContinueVerifiedCommand(val screen: Screen) :
        ViewCommand<IpayouAccountView>(
            "showYourAccountIsContinueVerified",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IpayouAccountView) {
            view.showYourAccountIsContinueVerified(screen)
        }
    }

    inner class ShowSelectRequestForPaymentScreenCommand(val approvedRequestUuids: List<String>) :
        ViewCommand<IpayouAccountView>(
            "showSelectRequestForPaymentScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IpayouAccountView) {
            view.showSelectRequestForPaymentScreen(approvedRequestUuids)
        }
    }

    inner class ShowSuccessPaymentScreenCommand(val screen: Screen) :
        ViewCommand<IpayouAccountView>(
            "showSuccessPaymentScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IpayouAccountView) {
            view.showSuccessPaymentScreen(screen)
        }
    }

    /**
     * linkToken and requestCode keep their order from showPlaidScreen, since apply passes them by
     * position.
     */
    inner class ShowPlaidScreenCommand(
        val linkToken: String,
        val requestCode: String,
        ) :
        ViewCommand<IpayouAccountView>("showPlaidScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouAccountView) {
            view.showPlaidScreen(linkToken, requestCode)
        }
    }

    /**
     * Holds every argument for a deferred showRefreshLoginNeeded, including the nullable
     * transaction and OTP response.
     */
    inner class ShowRefreshLoginNeededCommand(
        val transaction: DeferredTransactionInteractor.DeferredTransaction?,
        val otpResponse: IpayouOtpResponse?,
        val code: String,
        val token: String,
        val fundingSourceUuid: String,
    ) :
        ViewCommand<IpayouAccountView>("showRefreshLoginNeeded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouAccountView) {
            view.showRefreshLoginNeeded(transaction, otpResponse, code, token, fundingSourceUuid)
        }
    }

    /**
     * Example: calling showLoading(true) and then showLoading(false) while detached leaves only
     * the false command queued, so an attaching view is told that loading is off.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<IpayouAccountView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IpayouAccountView) {
            view.showLoading(loading)
        }
    }

    /**
     * The three error commands share the tag showError. Under OneExecutionStateStrategy each one
     * still stays queued until it is applied, so several queued errors are all shown in order.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<IpayouAccountView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouAccountView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<IpayouAccountView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouAccountView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<IpayouAccountView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouAccountView) {
            view.showError(errorResId)
        }
    }

    /**
     * ShowMessageCommand and ShowMessage1Command share the tag showMessage but queue
     * independently, like the error commands.
     */
    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<IpayouAccountView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IpayouAccountView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<IpayouAccountView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouAccountView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<IpayouAccountView>(
        "hideKeyboard",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: IpayouAccountView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds the lambda until apply hands it to withActivity; because the command is one-shot, the
     * lambda does not run again for a later attach.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<IpayouAccountView>(
            "withActivity",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IpayouAccountView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<IpayouAccountView>(
            "withContext",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IpayouAccountView) {
            view.withContext(function)
        }
    }

    /**
     * A queued exit is one-shot like the rest, so it is not repeated if a view attaches again.
     */
    inner class ExitCommand : ViewCommand<IpayouAccountView>(
        "exit",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: IpayouAccountView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<IpayouAccountView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IpayouAccountView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * This command takes no arguments, so every queued instance is identical, yet each call still
     * adds its own entry under OneExecutionStateStrategy.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<IpayouAccountView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IpayouAccountView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
