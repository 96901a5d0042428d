/*
 * Records every ChangePhoneView call as a Moxy ViewCommand so a presenter can drive the screen
 * whether or not one is attached. Each override builds its command and passes it to
 * viewCommands.beforeApply. It returns early if no view is attached; otherwise it calls the same
 * method on every attached view, then afterApply. Queued commands are later replayed through each
 * command's apply method. AddToEndSingleStrategy keeps only the newest command with a given tag
 * for replay, while OneExecutionStateStrategy drops a command once it has been applied.
 */
package com.ixmero.login.tfa.changephone.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Is both the view state and a ChangePhoneView, so a presenter calls it as if it were the screen
 * itself.
 */
class `ChangePhoneView$$State` : MvpViewState<ChangePhoneView>(), ChangePhoneView {

    /**
     * Add-to-end-single under the tag showPhoneNumber means a view that attaches later sees only
     * the latest number: after two calls, only the second command is still queued.
     */
    inner class ShowPhoneNumberCommand(val phoneCodeCca2: String, val phoneNumber: String) :
        ViewCommand<ChangePhoneView>(
            "showPhoneNumber",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangePhoneView) {
            view.showPhoneNumber(phoneCodeCca2, phoneNumber)
        }
    }

    /**
     * Runs once: it is held while no view is attached, delivered to the next view, then removed,
     * so a recreated screen does not handle the same result twice.
     */
    inner class OnPhoneCreatedCommand(val request: SendCodeRequest, val response: SendCodeResponse) : ViewCommand<ChangePhoneView>(
        "onPhoneCreated",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ChangePhoneView) {
            view.onPhoneCreated(request, response)
        }
    }

    /**
     * secondsLeft is fixed when the command is built, so a view that receives it after reattaching
     * gets that stored value, not a fresh count.
     */
    inner class ShowAttemptNumberExceededErrorCommand(val secondsLeft: Int) : ViewCommand<ChangePhoneView>(
        "showAttemptNumberExceededError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ChangePhoneView) {
            view.showAttemptNumberExceededError(secondsLeft)
        }
    }

    inner class ShowPhoneAlreadyUsedErrorCommand : ViewCommand<ChangePhoneView>(
        "showPhoneAlreadyUsedError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ChangePhoneView) {
            view.showPhoneAlreadyUsedError()
        }
    }

    /**
     * The last loading flag survives reattachment: showLoading(true) followed by
     * showLoading(false) leaves only the false command to replay.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ChangePhoneView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangePhoneView) {
            view.showLoading(loading)
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command share the tag showError; under the
     * one-execution strategy each is still queued and delivered on its own.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ChangePhoneView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChangePhoneView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<ChangePhoneView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChangePhoneView) {
            view.showError(message)
        }
    }

    /**
     * messageResId is passed on as given; the view turns it into text.
     */
    inner class ShowError2Command(val messageResId: Int) :
        ViewCommand<ChangePhoneView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChangePhoneView) {
            view.showError(messageResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<ChangePhoneView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChangePhoneView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ChangePhoneView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChangePhoneView) {
            view.showMessage(message)
        }
    }

    /**
     * A keyboard hide requested while detached is carried out once, by the next view to attach.
     */
    inner class HideKeyboardCommand :
        ViewCommand<ChangePhoneView>("hideKeyboard", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePhoneView) {
            view.hideKeyboard()
        }
    }

    /**
     * The command keeps the lambda, and everything it captured, until the command is applied and
     * removed.
     */
    inner class WithActivityCommand(val block: (Activity) -> Unit) : ViewCommand<ChangePhoneView>(
        "withActivity",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ChangePhoneView) {
            view.withActivity(block)
        }
    }

    inner class WithContextCommand(val block: (Context) -> Unit) : ViewCommand<ChangePhoneView>(
        "withContext",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ChangePhoneView) {
            view.withContext(block)
        }
    }

    inner class ExitCommand : ViewCommand<ChangePhoneView>(
        "exit",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ChangePhoneView) {
            view.exit()
        }
    }

    /**
     * The action is stored with the command, so the view receives the same SubscriptionAction the
     * presenter chose.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ChangePhoneView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ChangePhoneView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<ChangePhoneView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ChangePhoneView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    /**
     * The command goes through beforeApply before the no-view check, so the call is kept for
     * replay even when nothing is attached.
     */
    override fun showPhoneNumber(phoneCodeCca2: String, phoneNumber: String) {
        val command = ShowPhoneNumberCommand(phoneCodeCca2, phoneNumber)
        viewCommands.beforeApply(command)

        // With no view attached the call ends here and afterApply is skipped, so a one-execution
        // command stays queued until a view attaches and receives it.
        if (hasNotView()) {
            return
        }

        // Attached views are called directly here rather than through the command's apply.
        views.forEach {
            it.showPhoneNumber(phoneCodeCca2, phoneNumber)
        }
        // afterApply lets the strategy drop a one-execution command that has now been delivered;
        // for this add-to-end-single command it leaves the command queued for views that attach
        // later.
        viewCommands.afterApply(command)
    }

    /**
     * request and response are handed to the view as the same objects the presenter passed in.
     */
    override fun onPhoneCreated(request: SendCodeRequest, response: SendCodeResponse) {
        val command = OnPhoneCreatedCommand(request, response)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onPhoneCreated(request, response)
        }
        viewCommands.afterApply(command)
    }

    /**
     * If this runs while detached, the view later sees the secondsLeft from the moment of the
     * call, even if time has passed.
     */
    override fun showAttemptNumberExceededError(secondsLeft: Int) {
        val command = ShowAttemptNumberExceededErrorCommand(secondsLeft)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAttemptNumberExceededError(secondsLeft)
        }
        viewCommands.afterApply(command)
    }

    override fun showPhoneAlreadyUsedError() {
        val command = ShowPhoneAlreadyUsedErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showPhoneAlreadyUsedError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * While detached, repeated calls collapse to a single queued loading command instead of piling
     * up.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Throwable itself is forwarded; any translation into a message happens in the view.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(messageResId: Int) {
        val command = ShowError2Command(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(messageResId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(messageResId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The block runs only inside each view's withActivity; while detached it waits in the queue,
     * so code that needs an Activity runs later rather than immediately.
     */
    override fun withActivity(block: (Activity) -> Unit) {
        val command = WithActivityCommand(block)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.withActivity(block)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Works like withActivity, but passes the block to the view's withContext.
     */
    override fun withContext(block: (Context) -> Unit) {
        val command = WithContextCommand(block)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.withContext(block)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A call while detached is queued and carried out once, by the next view that attaches.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.exit()
        }
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so every call builds an identical command; while detached, each one is
     * still queued separately.
     */
    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

}
