package com.ixmero.parentingtime.template.common.holidays.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Every method follows the same order: beforeApply queues the command under its strategy, the
 * command is sent to each attached view, and afterApply lets the strategy drop it once delivered.
 */
class `HolidayListView$$State` : MvpViewState<HolidayListView>(), HolidayListView {

    inner class ShowHolidaysCommand(val viewData: HolidayListViewData) :
        ViewCommand<HolidayListView>("showHolidays", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showHolidays(viewData)
        }
    }

    override fun showHolidays(viewData: HolidayListViewData) {
        val command = ShowHolidaysCommand(viewData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showHolidays(viewData) }

        viewCommands.afterApply(command)
    }

    inner class SelectHolidayCommand(val holiday: ParentingTimeHoliday) :
        ViewCommand<HolidayListView>("selectHoliday", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.selectHoliday(holiday)
        }
    }

    override fun selectHoliday(holiday: ParentingTimeHoliday) {
        val command = SelectHolidayCommand(holiday)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.selectHoliday(holiday) }

        viewCommands.afterApply(command)
    }

    /**
     * Kept as AddToEndSingle so a re-attached view shows the last loading state rather than
     * nothing.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<HolidayListView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showLoading(loading)
        }
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading(loading) }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<HolidayListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showError" tag with the other overloads. The command class tells the overload
     * apart, so ShowError1Command and ShowError2Command are not interchangeable.
     */
    inner class ShowError1Command(val message: String) :
        ViewCommand<HolidayListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showError(message)
        }
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(message) }

        viewCommands.afterApply(command)
    }

    inner class ShowError2Command(val errorCode: Int) :
        ViewCommand<HolidayListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showError(errorCode)
        }
    }

    override fun showError(errorCode: Int) {
        val command = ShowError2Command(errorCode)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(errorCode) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val messageId: Int) :
        ViewCommand<HolidayListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showMessage(messageId)
        }
    }

    override fun showMessage(messageId: Int) {
        val command = ShowMessageCommand(messageId)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(messageId) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<HolidayListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand :
        ViewCommand<HolidayListView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds the lambda, and everything it captures, until a view attaches and
     * runs it.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<HolidayListView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.withActivity(function)
        }
    }

    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.withActivity(function) }

        viewCommands.afterApply(command)
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<HolidayListView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.withContext(function)
        }
    }

    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.withContext(function) }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, exit waits in the queue and runs on the next attached view.
     */
    inner class ExitCommand :
        ViewCommand<HolidayListView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.exit()
        }
    }

    override fun exit() {
        val command = ExitCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.exit() }

        viewCommands.afterApply(command)
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<HolidayListView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSubscriptionIsRequired(action) }

        viewCommands.afterApply(command)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<HolidayListView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showOtherSideSubscriptionUnavailable() }

        viewCommands.afterApply(command)
    }
}
