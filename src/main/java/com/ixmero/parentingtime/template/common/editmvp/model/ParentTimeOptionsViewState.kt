/*
 * Forwards every ParentTimeOptionsView call to the attached views and keeps a command queue for
 * views that attach later. Each method builds a command, passes it to viewCommands.beforeApply,
 * returns if no view is attached, and otherwise calls each view and then afterApply. The command
 * classes hold the call's arguments, a tag and a strategy class. The strategy decides whether a
 * command stays queued, and apply() runs the view method again during replay. Render and
 * showLoading keep only their latest command, and every other command here runs once and is then
 * removed.
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import android.content.Context
import android.app.Activity
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** Records view commands and replays them to the attached views. **/
class `ParentTimeOptionsView$$State` : MvpViewState<ParentTimeOptionsView>(),
    ParentTimeOptionsView {
    /**
     * The command uses AddToEndSingleStrategy, so beforeApply drops any queued command of the same
     * class and only the newest data is replayed to a view that attaches later.
     */
    override fun renderParentTimeTemplateOptionsViewData(data: ParentTimeOptionsViewData) {
        val command = RenderParentTimeTemplateOptionsViewDataCommand(data)
        // The command is queued before the check for views, so it is stored even while no view is
        // attached.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays queued and runs when the
        // next view attaches.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the same data object passed in; nothing is copied on the
        // way.
        for (view in views) {
            view.renderParentTimeTemplateOptionsViewData(data)
        }

        // For AddToEndSingleStrategy this leaves the command queued for later replay, and for
        // OneExecutionStateStrategy it removes the command so it is not shown again.
        viewCommands.afterApply(command)
    }

    /**
     * This is one-shot: the error is shown either now or when a view first attaches, and it is
     * never replayed after that.
     */
    override fun showDateRangeInvalidError() {
        val command = ShowDateRangeInvalidErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDateRangeInvalidError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The alert follows the same one-shot rule as the date range error, so rotating or
     * re-attaching a view does not show it twice.
     */
    override fun showRepeatingWeekdayNextDayAlert() {
        val command = ShowRepeatingWeekdayNextDayAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRepeatingWeekdayNextDayAlert()
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideKeyboard, withContext and withActivity come from BaseView, and the strategies in their
     * command classes make all of them one-shot.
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
     * The lambda itself is queued, so with no view attached it keeps whatever it captured until a
     * view attaches and runs it.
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

    override fun withActivity(f: (Activity) -> Unit) {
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
     * The three showError overloads use separate command classes that share the tag showError; the
     * numbers in the class names only keep them apart.
     */
    override fun showError(errorRes: Int) {
        val command = ShowError2Command(errorRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(errorRes)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(messageRes: Int) {
        val command = ShowMessageCommand(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(messageRes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowMessage1Command carries plain text, while ShowMessageCommand carries a resource id; both
     * share the tag showMessage.
     */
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
     * This is the only BaseView command here with AddToEndSingleStrategy, so the last loading flag
     * is restored when a view re-attaches.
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
     * The action travels inside the command, so a view that attaches later still receives the
     * action that was requested.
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
     * Exit is queued like the others, so an exit requested while no view is attached runs once
     * when a view attaches.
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
     * The tag and strategy given here are what the queue acts on during replay, so they must agree
     * with the interface's annotations.
     */
    inner class RenderParentTimeTemplateOptionsViewDataCommand(val data: ParentTimeOptionsViewData) :
        ViewCommand<ParentTimeOptionsView>(
            "renderParentTimeTemplateOptionsViewData",
            AddToEndSingleStrategy::class.java
        ) {

        /**
         * This runs during replay with the data captured when the command was built, not with any
         * later value.
         */
        override fun apply(view: ParentTimeOptionsView) {
            view.renderParentTimeTemplateOptionsViewData(data)
        }
    }

    inner class ShowDateRangeInvalidErrorCommand :
        ViewCommand<ParentTimeOptionsView>(
            "showDateRangeInvalidError",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ParentTimeOptionsView) {
            view.showDateRangeInvalidError()
        }
    }

    inner class ShowRepeatingWeekdayNextDayAlertCommand :
        ViewCommand<ParentTimeOptionsView>(
            "showRepeatingWeekdayNextDayAlert",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ParentTimeOptionsView) {
            view.showRepeatingWeekdayNextDayAlert()
        }
    }

    /**
     * Replacement is by class, so a later showLoading(false) removes a queued showLoading(true)
     * before it can be replayed.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ParentTimeOptionsView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParentTimeOptionsView) {
            view.showLoading(loading)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ParentTimeOptionsView>(
            "hideKeyboard",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ParentTimeOptionsView) {
            view.hideKeyboard()
        }
    }

    /**
     * The Throwable stays referenced by the queue until a view attaches and afterApply removes the
     * command.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ParentTimeOptionsView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentTimeOptionsView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val messageRes: Int) :
        ViewCommand<ParentTimeOptionsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentTimeOptionsView) {
            view.showMessage(messageRes)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ParentTimeOptionsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentTimeOptionsView) {
            view.showMessage(message)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<ParentTimeOptionsView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentTimeOptionsView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorRes: Int) :
        ViewCommand<ParentTimeOptionsView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentTimeOptionsView) {
            view.showError(errorRes)
        }
    }

    /**
     * The receiver-style lambda is passed on unchanged, and the view decides which Context it is
     * run on.
     */
    inner class WithContextCommand(val f: Context.() -> Unit) :
        ViewCommand<ParentTimeOptionsView>(
            "withContext",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ParentTimeOptionsView) {
            view.withContext(f)
        }
    }

    inner class WithActivityCommand(val f: (Activity) -> Unit) :
        ViewCommand<ParentTimeOptionsView>(
            "withActivity",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ParentTimeOptionsView) {
            view.withActivity(f)
        }
    }

    inner class ExitCommand :
        ViewCommand<ParentTimeOptionsView>("exit", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParentTimeOptionsView) {
            view.exit()
        }
    }

    /**
     * The command keeps the action argument so that replay calls the view with the same value.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ParentTimeOptionsView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ParentTimeOptionsView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<ParentTimeOptionsView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {

        /**
         * Replay shows the notice once on the attaching view, after which
         * OneExecutionStateStrategy drops the command.
         */
        override fun apply(view: ParentTimeOptionsView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
