/*
 * Holds the VerifyAccountView commands for Moxy, so that a call reaches every attached view and is
 * not lost while no view is attached. Each method wraps its arguments in an inner command object
 * and passes it to viewCommands.beforeApply, which lets the command's strategy store it. The
 * method then calls each attached view directly and ends with afterApply. MvpViewState replays
 * queued commands when a view attaches. Render data, the current date, the state name and the
 * loading flag use AddToEndSingleStrategy. Pickers, dialogs, notices, navigation, errors, messages
 * and callbacks use OneExecutionStateStrategy.
 */
package com.ixmero.ipayou.verify.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.model.state.State
import com.ixmero.ipayou.verify.mvp.model.VerifyAccountViewData
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.LocalDate

/**
 * Extends MvpViewState, which owns views and viewCommands, and also implements VerifyAccountView,
 * so a caller can use it wherever the view is expected.
 */
class `VerifyAccountView$$State` : MvpViewState<VerifyAccountView>(), VerifyAccountView {

    override fun render(data: VerifyAccountViewData) {
        val command = RenderCommand(data)
        // The command is queued before the attached-view check, so it is kept even when no view
        // exists yet.
        viewCommands.beforeApply(command)
        // Returning here with no view skips afterApply, so even a one-time command stays queued
        // and is delivered when a view next attaches.
        if (hasNotView()) {
            return
        }
        // Each attached view receives the same call with the same argument.
        for (view in views) {
            view.render(data)
        }
        // Lets the strategy act after delivery; AddToEndSingleStrategy leaves the command queued
        // so it can be replayed later.
        viewCommands.afterApply(command)
    }
    /**
     * AddToEndSingleStrategy drops an earlier command of the same kind, so after render(A) and
     * then render(B) only B is replayed to a newly attached view.
     */
    inner class RenderCommand(val data: VerifyAccountViewData) :
        ViewCommand<VerifyAccountView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.render(data)
    }

    override fun showCurrentDate(date: LocalDate) {
        val command = ShowCurrentDateCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCurrentDate(date)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Only the latest date stays queued, so a reattached view shows the last value passed, not
     * every earlier one.
     */
    inner class ShowCurrentDateCommand(val date: LocalDate) :
        ViewCommand<VerifyAccountView>("showCurrentDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showCurrentDate(date)
    }

    override fun showState(stateName: String) {
        val command = ShowStateCommand(stateName)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showState(stateName)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Follows the same keep-the-last rule as the date, so the label a reattached view shows
     * matches the final showState call.
     */
    inner class ShowStateCommand(val stateName: String) :
        ViewCommand<VerifyAccountView>("showState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showState(stateName)
    }

    override fun showStatePicker(states: List<State>) {
        val command = ShowStatePickerCommand(states)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showStatePicker(states)
        }
        viewCommands.afterApply(command)
    }
    /**
     * OneExecutionStateStrategy removes this command in afterApply, so the picker opens once; with
     * no view attached, the list waits and the picker opens on the next attach.
     */
    inner class ShowStatePickerCommand(val states: List<State>) :
        ViewCommand<VerifyAccountView>("showStatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showStatePicker(states)
    }

    override fun showDatePicker(birthDate: LocalDate?) {
        val command = ShowDatePickerCommand(birthDate)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDatePicker(birthDate)
        }
        viewCommands.afterApply(command)
    }
    /**
     * The nullable birthDate is stored as given and passed on unchanged, including null.
     */
    inner class ShowDatePickerCommand(val birthDate: LocalDate?) :
        ViewCommand<VerifyAccountView>("showDatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showDatePicker(birthDate)
    }

    override fun showConfirmDialog() {
        val command = ShowConfirmDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showConfirmDialog()
        }
        viewCommands.afterApply(command)
    }
    /**
     * Carries no data; because it is one-shot, a dialog shown once is not shown again when a view
     * reattaches.
     */
    inner class ShowConfirmDialogCommand :
        ViewCommand<VerifyAccountView>("showConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showConfirmDialog()
    }

    /**
     * Both verification notices are one-shot: each call runs once on the attached views and is
     * then dropped from the queue.
     */
    override fun showAccountBeingVerified() {
        val command = ShowYourAccountIsBeingVerifiedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAccountBeingVerified()
        }
        viewCommands.afterApply(command)
    }
    inner class ShowYourAccountIsBeingVerifiedCommand :
        ViewCommand<VerifyAccountView>("showYourAccountIsBeingVerified", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showAccountBeingVerified()
    }

    override fun showAccountVerified() {
        val command = ShowYourAccountHasBeenVerifiedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAccountVerified()
        }
        viewCommands.afterApply(command)
    }
    inner class ShowYourAccountHasBeenVerifiedCommand :
        ViewCommand<VerifyAccountView>("showYourAccountHasBeenVerified", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showAccountVerified()
    }

    /**
     * Navigation is one-shot. A screen queued while detached opens on the next attach and is then
     * removed, so a reattached view does not navigate again.
     */
    override fun openScreen(appScreen: Screen) {
        val command = OpenScreenCommand(appScreen)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openScreen(appScreen)
        }
        viewCommands.afterApply(command)
    }
    /**
     * The argument is renamed screen here and is the object apply hands to openScreen.
     */
    inner class OpenScreenCommand(val screen: Screen) :
        ViewCommand<VerifyAccountView>("openScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.openScreen(screen)
    }

    /**
     * The loading flag uses AddToEndSingleStrategy. showLoading(true) followed by
     * showLoading(false) leaves only false queued, so a reattached view gets the final flag.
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
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<VerifyAccountView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showLoading(loading)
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
     * All three error commands have the tag showError but are separate classes, each holding one
     * argument type: a Throwable, a String or an Int.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<VerifyAccountView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showError(error)
    }

    /**
     * The text form of the error is delivered once, like the Throwable form.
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
    inner class ShowError1Command(val message: String) :
        ViewCommand<VerifyAccountView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showError(message)
    }

    /**
     * The numeric error code is passed through as-is and is dropped after one delivery.
     */
    override fun showError(errorCode: Int) {
        val command = ShowError2Command(errorCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(errorCode)
        }
        viewCommands.afterApply(command)
    }
    inner class ShowError2Command(val errorCode: Int) :
        ViewCommand<VerifyAccountView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showError(errorCode)
    }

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
     * Both message overloads are one-shot, so a message is not repeated when a view reattaches.
     */
    inner class ShowMessageCommand(val messageId: Int) :
        ViewCommand<VerifyAccountView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showMessage(messageId)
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
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<VerifyAccountView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showMessage(message)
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
    inner class HideKeyboardCommand :
        ViewCommand<VerifyAccountView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.hideKeyboard()
    }

    /**
     * The lambda is stored in the command. If no view is attached, it is handed to the next
     * attached view and then dropped.
     */
    override fun withActivity(call: (Activity) -> Unit) {
        val command = WithActivityCommand(call)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.withActivity(call)
        }
        viewCommands.afterApply(command)
    }
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<VerifyAccountView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.withActivity(function)
    }

    /**
     * Queued and delivered in the same way as withActivity, but takes a Context callback.
     */
    override fun withContext(call: (Context) -> Unit) {
        val command = WithContextCommand(call)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.withContext(call)
        }
        viewCommands.afterApply(command)
    }
    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<VerifyAccountView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.withContext(function)
    }

    /**
     * Exit is one-shot. If it is queued while detached, it fires on the next attach and then
     * leaves the queue.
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
    inner class ExitCommand : ViewCommand<VerifyAccountView>(
        "exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.exit()
    }

    /**
     * The requested action is kept in the command and given unchanged to each view.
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
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<VerifyAccountView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showSubscriptionIsRequired(action)
    }

    /**
     * Carries no arguments and is delivered once, then removed from the queue.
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
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<VerifyAccountView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyAccountView) = view.showOtherSideSubscriptionUnavailable()
    }

}
