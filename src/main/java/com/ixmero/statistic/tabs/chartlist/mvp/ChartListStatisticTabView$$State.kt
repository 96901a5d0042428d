/*
 * Records each call made on ChartListStatisticTabView as a Moxy command and passes it straight on
 * to any attached views, so a view that attaches later can be brought up to date. Each override
 * follows the same order. It builds a command and gives it to viewCommands.beforeApply, where the
 * command's strategy updates the stored queue. It then stops if no view is attached, otherwise
 * calls the same method on each view, and finally calls afterApply. The nested command classes
 * hold the call's arguments and replay them through apply, and the strategy class named in each
 * one decides how long it stays in the queue.
 */
package com.ixmero.statistic.tabs.chartlist.mvp

import android.app.Activity
import android.content.Context

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.model.statistic.Direction
import com.ixmero.data.model.statistic.Display
import com.github.terrakok.cicerone.Screen

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import org.threeten.bp.LocalDate

/**
 * Implements the view interface itself, so a presenter calls it just as it would call a view; the
 * views set and the viewCommands queue come from MvpViewState.
 */
class `ChartListStatisticTabView$$State` :MvpViewState<ChartListStatisticTabView>(),ChartListStatisticTabView{

    override fun showDirection(direction: Direction) {
        val command = ShowDirectionCommand(direction)
        // beforeApply runs before the view check so the call is stored even while no view is
        // attached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-shot command recorded while detached stays
        // queued and is delivered once to the next view that attaches.
        if(hasNotView()) return
        views.forEach {
            it.showDirection(direction)
        }
        viewCommands.afterApply(command)
    }

    override fun showDate(dateText: String?) {
        val command = ShowDateCommand(dateText)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showDate(dateText)
        }
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.exit()
        }
        viewCommands.afterApply(command)
    }

    /**
     * endDate may be null while startDate may not; the command uses a one-shot strategy, so the
     * dialog is shown once rather than again on every reattach.
     */
    override fun showSelectRangeDialog(startDate: LocalDate, endDate: LocalDate?) {
        val command = ShowSelectRangeDialogCommand(startDate,endDate)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showSelectRangeDialog(startDate,endDate)
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    override fun showScreen(screen: Screen) {
        val command = ShowScreenCommand(screen)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showScreen(screen)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because its command keeps only the latest call, calling showLoading(true) and then
     * showLoading(false) while detached leaves just false in the queue, and that is all a newly
     * attached view receives.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The lambda is kept inside the command; if no view is attached, it runs against the activity
     * of the next view that attaches, and is held until then.
     */
    override fun withActivity(action: (Activity) -> Unit) {
        val command = WithActivityCommand(action)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.withActivity(action)
        }
        viewCommands.afterApply(command)
    }

    override fun withContext(action: (Context) -> Unit) {
        val command = WithContextCommand(action)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.withContext(action)
        }
        viewCommands.afterApply(command)
    }

    override fun showDisplay(display: Display) {
        val command = ShowDisplayCommand(display)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showDisplay(display)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is a separate overload of showError with its own command class; the numbered suffixes
     * only tell the overloads' command classes apart.
     */
    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(resId: Int) {
        val command = ShowError2Command(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showError(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a newer showDate replaces the older one in the queue, so a
     * reattached view gets only the latest text, including null.
     */
    inner class ShowDateCommand(val dateText: String?) : ViewCommand<ChartListStatisticTabView>("showDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showDate(dateText)
        }
    }

    inner class ShowDisplayCommand(val display: Display) : ViewCommand<ChartListStatisticTabView>("showDisplay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showDisplay(display)
        }
    }

    inner class ShowScreenCommand(val screen: Screen) : ViewCommand<ChartListStatisticTabView>("showScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showScreen(screen)
        }
    }

    /**
     * Like the date, only the most recent direction survives in the queue and is replayed to each
     * view that attaches.
     */
    inner class ShowDirectionCommand(val direction: Direction) : ViewCommand<ChartListStatisticTabView>("showDirection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showDirection(direction)
        }
    }

    /**
     * Both dates are captured when the call is made, so a delayed replay opens the dialog with the
     * range as it was then.
     */
    inner class ShowSelectRangeDialogCommand(val startDate:LocalDate,val endDate:LocalDate?) : ViewCommand<ChartListStatisticTabView>("showSelectRangeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showSelectRangeDialog(startDate,endDate)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<ChartListStatisticTabView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showLoading(loading)
        }
    }

    /**
     * All three error commands share the tag "showError", but with the one-shot strategy each is
     * removed only after it has been applied, so two errors raised while detached are both
     * delivered in order.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<ChartListStatisticTabView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) : ViewCommand<ChartListStatisticTabView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showError(message)
        }
    }

    inner class ShowError2Command(val resId: Int) : ViewCommand<ChartListStatisticTabView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showError(resId)
        }
    }

    /**
     * Messages, like errors, are shown once and not repeated when the view is recreated.
     */
    inner class ShowMessageCommand(val resId: Int) : ViewCommand<ChartListStatisticTabView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<ChartListStatisticTabView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ChartListStatisticTabView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.hideKeyboard()
        }
    }

    /**
     * The command holds a reference to the lambda, and whatever it captures, until it is applied.
     */
    inner class WithActivityCommand(val action: (Activity) -> Unit) : ViewCommand<ChartListStatisticTabView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.withActivity(action)
        }
    }

    inner class WithContextCommand(val action: (Context) -> Unit) : ViewCommand<ChartListStatisticTabView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.withContext(action)
        }
    }

    /**
     * One-shot, so a view that attaches after exit has already been delivered does not exit again.
     */
    inner class ExitCommand : ViewCommand<ChartListStatisticTabView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<ChartListStatisticTabView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Has no arguments, so every instance replays the same call.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<ChartListStatisticTabView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartListStatisticTabView) {

            view.showOtherSideSubscriptionUnavailable()
        }
    }

}
