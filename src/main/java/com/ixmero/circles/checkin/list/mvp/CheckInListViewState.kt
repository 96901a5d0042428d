/*
 * Moxy view state for CheckInListView that records each view call as a command and forwards it to
 * the attached views. Every method builds a command and lets its strategy update the command queue
 * through beforeApply. It then returns early when no view is attached, which leaves the command
 * queued for replay. Otherwise it calls all attached views and runs afterApply. Render and loading
 * use AddToEndSingleStrategy and keep only the latest command of their kind. All other commands
 * use OneExecutionStateStrategy, so they are dropped once delivered.
 */
package com.ixmero.circles.checkin.list.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.checkin.list.mvp.model.CheckInListModel
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.Instant

/**
 * Named with the $$State suffix that Moxy uses to find the view state for CheckInListView.
 */
open class `CheckInListView$$State` : MvpViewState<CheckInListView>(), CheckInListView {

    override fun render(model: CheckInListModel) {
        val command = RenderCommand(model)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and a view that attaches later receives it on restore.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.render(model) }
        viewCommands.afterApply(command)
    }

    /**
     * The strategy compares commands by their class. Under AddToEndSingleStrategy a new render
     * replaces any queued render, so a view attaching later gets only the latest model.
     */
    inner class RenderCommand(val model: CheckInListModel): ViewCommand<CheckInListView>("render",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.render(model)
        }

    }

    /**
     * Example: if the dialog is requested while no view is attached, the command waits in the
     * queue. The next view to attach shows the dialog once, and afterApply then removes the
     * command.
     */
    override fun showSelectRangeDialog(from: Instant, to: Instant) {
        val command = ShowSelectRangeDialogCommand(from, to)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSelectRangeDialog(from, to) }
        // afterApply is reached only when views exist. It is the step that removes a one-shot
        // command, which otherwise would run again on each reattach.
        viewCommands.afterApply(command)
    }

    inner class ShowSelectRangeDialogCommand(val from: Instant,val to: Instant): ViewCommand<CheckInListView>("showSelectRangeDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.showSelectRangeDialog(from, to)
        }

    }

    override fun showExportSuccess() {
        // Carries no data; only the fact that an export succeeded is delivered.
        val command = ShowExportSuccessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showExportSuccess() }
        viewCommands.afterApply(command)
    }

    inner class ShowExportSuccessCommand(): ViewCommand<CheckInListView>("showExportSuccess",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.showExportSuccess()
        }

    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    inner class ExitCommand(): ViewCommand<CheckInListView>("exit",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.exit()
        }

    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand(): ViewCommand<CheckInListView>("hideKeyboard",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.hideKeyboard()
        }

    }

    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(e) }
        viewCommands.afterApply(command)
    }

    /**
     * Three showError overloads share the "showError" tag but use separate command classes: this
     * one carries a Throwable, ShowError1Command a String message and ShowError2Command an Int
     * code.
     */
    inner class ShowErrorCommand(val error: Throwable): ViewCommand<CheckInListView>("showError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.showError(error)
        }

    }

    /**
     * Example: showLoading(true) followed by showLoading(false) while no view is attached leaves
     * only the false command, so a view that attaches sees loading off.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(loading) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val loading: Boolean): ViewCommand<CheckInListView>("showLoading",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.showLoading(loading)
        }

    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val message: String): ViewCommand<CheckInListView>("showError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.showError(message)
        }

    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * ShowMessage1Command carries the String overload of showMessage, and ShowMessageCommand
     * carries the Int code overload.
     */
    inner class ShowMessage1Command(val message: String): ViewCommand<CheckInListView>("showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.showMessage(message)
        }

    }

    override fun showError(errorCode: Int) {
        val command = ShowError2Command(errorCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(errorCode) }
        viewCommands.afterApply(command)
    }

    inner class ShowError2Command(val errorCode: Int): ViewCommand<CheckInListView>("showError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.showError(errorCode)
        }

    }

    override fun showMessage(messageCode: Int) {
        val command = ShowMessageCommand(messageCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageCode) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val messageCode: Int): ViewCommand<CheckInListView>("showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.showMessage(messageCode)
        }

    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSubscriptionIsRequired(action) }
        viewCommands.afterApply(command)
    }

    inner class ShowSubscriptionIsRequiredCommand(
        val action: BaseView.SubscriptionAction
    ): ViewCommand<CheckInListView>("showSubscriptionIsRequired",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.showSubscriptionIsRequired(action)
        }

    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOtherSideSubscriptionUnavailable() }
        viewCommands.afterApply(command)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand():
        ViewCommand<CheckInListView>("showOtherSideSubscriptionUnavailable",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.showOtherSideSubscriptionUnavailable()
        }

    }

    /**
     * The lambda itself is queued. If no view is attached, it is passed to the next view that
     * attaches and then dropped.
     */
    override fun withActivity(function: (activity: Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.withActivity(function) }
        viewCommands.afterApply(command)
    }

    /**
     * While queued, the stored lambda keeps alive everything it captures until it is delivered.
     */
    inner class WithActivityCommand(val function: (activity: Activity) -> Unit):
        ViewCommand<CheckInListView>("withActivity",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.withActivity(function)
        }

    }

    /**
     * Same queueing rule as withActivity: the function reaches the next attached view once and is
     * then removed.
     */
    override fun withContext(function: (context: Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.withContext(function) }
        viewCommands.afterApply(command)
    }

    inner class WithContextCommand(val function: (context: Context) -> Unit):
        ViewCommand<CheckInListView>("withContext",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CheckInListView) {
            view.withContext(function)
        }

    }


}
