/*
 * Records each call that the presenter makes on the period calendar notes view as a ViewCommand
 * and passes it on to every attached view, so a view that attaches later can be brought up to
 * date. Each interface method builds its command, hands it to viewCommands.beforeApply, returns
 * early if no view is attached, calls the same method on each view in views, and then calls
 * viewCommands.afterApply. The strategy class given to each command decides what stays queued.
 * render and showLoading use AddToEndSingleStrategy, and every other command uses
 * OneExecutionStateStrategy.
 */
package com.ixmero.notes.base.period.mvp

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.notes.base.common.mvp.model.NotesCommonViewData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements PeriodCalendarNotesView itself, so the presenter calls it as if it were a view, while
 * MvpViewState supplies views, viewCommands and hasNotView.
 */
class `PeriodCalendarNotesView$$State` :
    MvpViewState<PeriodCalendarNotesView>(),
    PeriodCalendarNotesView {
    override fun render(viewData: NotesCommonViewData) {
        // Example: render(a) followed by render(b) while no view is attached leaves only the
        // RenderCommand for b queued, because AddToEndSingleStrategy drops an earlier command of
        // the same class.
        val command = RenderCommand(viewData)
        // The command is queued before the view check, so it is kept even when nobody is listening
        // and can be replayed when a view attaches.
        viewCommands
            .beforeApply(command)

        // With no attached view the method returns here and skips afterApply, so even a one-shot
        // command stays queued until a view takes it.
        if (hasNotView()) return

        views.forEach { view ->
            view.render(viewData)
        }

        // afterApply gives the strategy a chance to drop the command once it has run, so one-shot
        // commands are not replayed later.
        viewCommands.afterApply(command)
    }

    /**
     * Exit is one-shot; if no view is attached, the command waits in the queue and the next view
     * to attach receives exit.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.exit()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command stores this same list reference, so a view that receives it later on replay sees
     * that list object.
     */
    override fun showDownloadingProgress(progressList: List<*>) {
        val command = ShowDownloadingProgressCommand(progressList)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showDownloadingProgress(progressList)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because of AddToEndSingleStrategy, only the latest flag survives: showLoading(true) followed
     * by showLoading(false) leaves a single ShowLoadingCommand(false) for replay.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(messageId: Int) {
        val command = ShowMessageCommand(messageId)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(messageId)
        }

        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showOtherSideSubscriptionUnavailable()
        }

        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(subscriptionAction: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(subscriptionAction)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showSubscriptionIsRequired(subscriptionAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The lambda is stored in the command rather than run at once; without an attached view it
     * runs only when a view attaches and the command is replayed.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.withActivity(function)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Works like withActivity: the Context lambda is queued and runs on the first view that
     * receives the command.
     */
    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.withContext(function)
        }

        viewCommands.afterApply(command)
    }

    override fun showChooseApplicationPicker(uri: Uri, mimeType: String) {
        val command = ShowChooseApplicationPickerCommand(uri, mimeType)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showChooseApplicationPicker(uri, mimeType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * String overload of showError, given its own command class ShowError1Command so that it stays
     * apart from the Throwable and Int forms.
     */
    override fun showError(errorMessage: String) {
        val command = ShowError1Command(errorMessage)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(errorMessage)
        }

        viewCommands.afterApply(command)
    }

    /**
     * String overload of showMessage, queued as ShowMessage1Command, separate from the resource-id
     * form.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Int overload of showError, queued as ShowError2Command.
     */
    override fun showError(errorCode: Int) {
        val command = ShowError2Command(errorCode)
        viewCommands
            .beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(errorCode)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Carries the whole NotesCommonViewData; since only the newest RenderCommand is kept, a view
     * that attaches again is redrawn from the latest data.
     */
    inner class RenderCommand(val viewData: NotesCommonViewData) : ViewCommand<PeriodCalendarNotesView>(
        "render",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * apply is called both for the live call path and when a queued command is replayed on a
         * newly attached view.
         */
        override fun apply(view: PeriodCalendarNotesView) {
            view.render(viewData)
        }
    }

    /**
     * One-shot: after the picker has been shown once the command is removed, so a view that
     * attaches again does not reopen it.
     */
    inner class ShowChooseApplicationPickerCommand(val uri: Uri, val mimeType: String) :
        ViewCommand<PeriodCalendarNotesView>(
            "showChooseApplicationPicker",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.showChooseApplicationPicker(uri, mimeType)
        }
    }

    /**
     * One-shot even though the interface default is AddToEndSingleStrategy, because the strategy
     * named here is the one the queue applies.
     */
    inner class ShowDownloadingProgressCommand(val progressList: List<*>) :
        ViewCommand<PeriodCalendarNotesView>(
            "showDownloadingProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.showDownloadingProgress(progressList)
        }
    }

    /**
     * The only command besides RenderCommand that stays queued after running, so a view that
     * attaches again gets the current loading state.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<PeriodCalendarNotesView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.showLoading(loading)
        }
    }

    /**
     * The three error commands share the tag showError and differ only in their payload type:
     * Throwable, String or Int.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<PeriodCalendarNotesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val errorMessage: String) :
        ViewCommand<PeriodCalendarNotesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.showError(errorMessage)
        }
    }

    inner class ShowError2Command(val errorCode: Int) :
        ViewCommand<PeriodCalendarNotesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.showError(errorCode)
        }
    }

    inner class ShowMessageCommand(val messageId: Int) :
        ViewCommand<PeriodCalendarNotesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<PeriodCalendarNotesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.showMessage(message)
        }
    }

    /**
     * Has no payload; each hideKeyboard call queues a new instance that is removed after it runs.
     */
    inner class HideKeyboardCommand :
        ViewCommand<PeriodCalendarNotesView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds the caller's lambda until a view applies it.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<PeriodCalendarNotesView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<PeriodCalendarNotesView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.withContext(function)
        }
    }

    /**
     * One-shot, so a view that is attached after an exit that was already delivered does not exit
     * again.
     */
    inner class ExitCommand : ViewCommand<PeriodCalendarNotesView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.exit()
        }
    }

    /**
     * Passes the BaseView.SubscriptionAction through unchanged to the view.
     */
    inner class ShowSubscriptionIsRequiredCommand(val subscriptionAction: BaseView.SubscriptionAction) :
        ViewCommand<PeriodCalendarNotesView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.showSubscriptionIsRequired(subscriptionAction)
        }
    }

    /**
     * One-shot with no payload, delivered once to the views present or to the next view that
     * attaches.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<PeriodCalendarNotesView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PeriodCalendarNotesView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
