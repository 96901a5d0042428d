/*
 * Relays every NotesCommonView call through a queue of commands so that a view which is detached,
 * or attaches later, still receives it. Each override wraps its arguments in a ViewCommand, lets
 * the queue's strategy place that command via beforeApply, and returns early when no view is
 * attached. Otherwise it calls the same method on every attached view and then lets afterApply
 * finish the strategy. Commands left in the queue are replayed through their apply method when a
 * view attaches, so each command's strategy decides what a new or recreated view sees.
 */
package com.ixmero.notes.base.common.mvp

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.cdn.UploadingProgress
import com.ixmero.notes.base.common.mvp.model.NotesCommonViewData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements NotesCommonView itself, so it can be used in place of a real view; MvpViewState
 * supplies the views set and the viewCommands queue that every method below shares.
 */
class `NotesCommonView$$State` :
    MvpViewState<NotesCommonView>(),
    NotesCommonView {

    /**
     * AddToEndSingleStrategy drops any earlier queued command tagged "render" and keeps only the
     * latest, which every later-attaching view replays; render(A) then render(B) while detached
     * leaves only B queued.
     */
    inner class RenderCommand(val viewData: NotesCommonViewData) :
        ViewCommand<NotesCommonView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.render(viewData)
        }
    }

    override fun render(viewData: NotesCommonViewData) {
        val command = RenderCommand(viewData = viewData)
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached; moving it below the return would lose calls made while detached.
        viewCommands.beforeApply(command)

       // With no view attached the method stops here, and the command stays queued until the next
       // attach.
       if (hasNotView()) return

        views.forEach {
            it.render(viewData = viewData)
        }
        // Under AddToEndSingle this leaves the command queued for future attaches; under
        // OneExecutionStateStrategy it removes the command, because a view has now run it.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the command only until one view has run it, so a preview
     * requested while detached is shown once by the first view to attach and then dropped.
     */
    inner class ShowPreviewBeforeSendCommand(val assets: List<*>) :
        ViewCommand<NotesCommonView>("showPreviewBeforeSend", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showPreviewBeforeSend(assets = assets)
        }
    }

    override fun showPreviewBeforeSend(assets: List<*>) {
        val command = ShowPreviewBeforeSendCommand(assets = assets)
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showPreviewBeforeSend(assets = assets)
        }
        // Drops the command that was just delivered, so reattaching does not open the preview a
        // second time.
        viewCommands.afterApply(command)
    }

    /**
     * Holds no arguments, and each call builds a new instance, so two calls made while detached
     * queue two dialogs.
     */
    inner class ShowExportSuccessDialogCommand : ViewCommand<NotesCommonView>("showExportSuccessDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showExportSuccessDialog()
        }
    }

    override fun showExportSuccessDialog() {
        val command = ShowExportSuccessDialogCommand()
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showExportSuccessDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Every update is appended rather than replacing the previous one, so three progress calls
     * made while detached replay in order as three separate calls.
     */
    inner class ShowDownloadingProgressCommand(val progressList: List<*>) :
        ViewCommand<NotesCommonView>("showDownloadingProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showDownloadingProgress(progressList)
        }
    }

    override fun showDownloadingProgress(progressList: List<*>) {
        val command = ShowDownloadingProgressCommand(progressList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showDownloadingProgress(progressList)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowUploadingProgressCommand(val progress: UploadingProgress) :
        ViewCommand<NotesCommonView>("showUploadingProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showUploadingProgress(progress)
        }
    }

    /**
     * The progress object is forwarded unchanged; a detached call stays queued until one view
     * shows it.
     */
    override fun showUploadingProgress(progress: UploadingProgress) {
        val command = ShowUploadingProgressCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showUploadingProgress(progress)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued under OneExecutionStateStrategy, so the alert appears once, either now or on the next
     * attach.
     */
    inner class ShowCompleteProfileAlertCommand : ViewCommand<NotesCommonView>("showCompleteProfileAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showCompleteProfileAlert()
        }
    }

    override fun showCompleteProfileAlert() {
        val command = ShowCompleteProfileAlertCommand()
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showCompleteProfileAlert()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads each queue their own command class, but all share the tag
     * "showError" and OneExecutionStateStrategy.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error = error)
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showError(error = error)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message = message)
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showError(message = message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * code is forwarded as the view's errorResId argument, both here and when the queued command
     * replays.
     */
    override fun showError(code: Int) {
        val command = ShowError2Command(code = code)
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showError(errorResId = code)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message = message)
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showMessage(message = message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload uses ShowMessageCommand and the String overload uses ShowMessage1Command,
     * so each replays through the matching showMessage.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowMessageCommand(messageId = messageId)
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showMessage(messageResId = messageId)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading = loading)
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showLoading(loading = loading)
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The lambda is stored in the command, so a call made while detached is run by whichever view
     * attaches next, not by a view present at call time.
     */
    override fun withActivity(function: Activity.() -> Unit) {
        val command = WithActivityCommand(function = function)
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.withActivity(function = function)
        }
        viewCommands.afterApply(command)
    }

    override fun withContext(function: Context.() -> Unit) {
        val command = WithContextCommand(function = function)
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.withContext(function = function)
        }
        viewCommands.afterApply(command)
    }

    /**
     * An exit requested while detached is kept and carried out by the next view that attaches,
     * then removed from the queue.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.exit()
        }
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action = action)
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showSubscriptionIsRequired(action = action)
        }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

       if (hasNotView()) return

        views.forEach {
            it.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

    override fun showChooseApplicationPicker(
        uri: Uri,
        mimeType: String
    ) {
        // Arguments are passed by position and must stay in constructor order, uri first and
        // mimeType second.
        val command = ShowChooseApplicationPickerCommand(
            uri,
            mimeType
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showChooseApplicationPicker(uri, mimeType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the Throwable until a view applies it; once applied, afterApply removes it from the
     * queue.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<NotesCommonView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showError(error = error)
        }
    }

    inner class ShowChooseApplicationPickerCommand(val uri: Uri, val mimeType: String) : ViewCommand<NotesCommonView>("showChooseApplicationPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showChooseApplicationPicker(uri, mimeType)
        }
    }

    /**
     * Separate command classes per overload let apply call the right showError by argument type,
     * even though the tag string is the same.
     */
    inner class ShowError1Command(val message: String) : ViewCommand<NotesCommonView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showError(message = message)
        }
    }

    inner class ShowError2Command(val code: Int) : ViewCommand<NotesCommonView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showError(errorResId = code)
        }
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<NotesCommonView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showMessage(message = message)
        }
    }

    inner class ShowMessageCommand(val messageId: Int) : ViewCommand<NotesCommonView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showMessage(messageResId = messageId)
        }
    }

    /**
     * Only the latest loading flag stays queued and replays on reattach; showLoading(true) then
     * showLoading(false) while detached leaves just false.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<NotesCommonView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showLoading(loading = loading)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<NotesCommonView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.hideKeyboard()
        }
    }

    /**
     * The queued command keeps the lambda, and so everything it captures, reachable until a view
     * runs it.
     */
    inner class WithActivityCommand(val function: Activity.() -> Unit) : ViewCommand<NotesCommonView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.withActivity(function = function)
        }
    }

    inner class WithContextCommand(val function: Context.() -> Unit) : ViewCommand<NotesCommonView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.withContext(function = function)
        }
    }

    inner class ExitCommand : ViewCommand<NotesCommonView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.exit()
        }
    }

    /**
     * The action is kept as given and passed to the view unchanged when the command replays.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<NotesCommonView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showSubscriptionIsRequired(action = action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<NotesCommonView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotesCommonView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
