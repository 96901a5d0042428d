/*
 * Moxy view state for the holiday list. showHolidays and selectHoliday each build a command, let
 * the queue apply its strategy and, if views are attached, call them directly before afterApply.
 * Without a view the call returns early, and the queued command replays through its apply on the
 * next attach.
 */
package com.ixmero.parentingtime.template.common.holidays.mvp

import com.ixmero.data.model.reminder.ParentingTimeHoliday
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `HolidayListView$$State` : BaseViewState<HolidayListView>(), HolidayListView {

    inner class ShowHolidaysCommand(val viewData: HolidayListViewData) :
        ViewCommand<HolidayListView>("showHolidays", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showHolidays(viewData)
        }
    }

    /**
     * AddToEndSingle: a newer list replaces the queued one, so only the latest viewData reaches a
     * view that attaches later.
     */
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

    /**
     * A OneExecution command is delivered once and then removed in afterApply. If no view is
     * attached, it waits in the queue instead.
     */
    override fun selectHoliday(holiday: ParentingTimeHoliday) {
        val command = SelectHolidayCommand(holiday)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.selectHoliday(holiday) }

        viewCommands.afterApply(command)
    }

    /**
     * Command for BaseView's hideKeyboard, run once. The exit and
     * showOtherSideSubscriptionUnavailable commands below follow the same pattern.
     */
    inner class HideKeyboardCommand :
        ViewCommand<HolidayListView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.hideKeyboard()
        }
    }

    inner class ExitCommand :
        ViewCommand<HolidayListView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.exit()
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<HolidayListView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HolidayListView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
