/*
 * Sits between the presenter and any attached StatisticTabsContainerView instances, recording
 * every call as a Moxy ViewCommand so that views attaching later receive what they missed. Each
 * override builds a command, lets the command queue apply the command's strategy, forwards the
 * call to every attached view, and then lets the queue finish with the command. AddToEndSingle
 * commands stay queued for replay, keeping only the newest per tag, while OneExecution commands
 * are dropped once delivered. The nested command classes capture the arguments and repeat the same
 * call on a view.
 */
package com.ixmero.statistic.container.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.statistic.container.adapter.model.GeneralInitTabsParams
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements both the screen's own methods and the shared BaseView ones, such as showError,
 * showLoading and exit, so a presenter calls it exactly as it would call a real view.
 */
class `StatisticTabsContainerView$$State` : MvpViewState<StatisticTabsContainerView>(), StatisticTabsContainerView {
    override fun showAllCalendarTitle() {
        val command =
            ShowAllCalendarTitleCommand()
        // beforeApply must run before the no-view check. It places the command in the queue under
        // its strategy, so a call made while nothing is attached is still replayed when a view
        // attaches.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is deliberately skipped. A one-shot command therefore
        // stays queued until a view arrives and takes it.
        if (hasNotView()) {
            return
        }

        // views may hold several attached views, and each receives the same call in turn.
        for (view: StatisticTabsContainerView in views) {
            view.showAllCalendarTitle()
        }

        // afterApply lets the strategy finish after delivery. AddToEndSingle keeps this command
        // queued, so a recreated view shows the all-calendars title again.
        viewCommands.afterApply(command)
    }

    override fun showCalendarTitle(
        title: String,
        color: Int?,
    ) {
        // The command keeps title and color, including a null colour, so the replayed call matches
        // this one exactly.
        val command =
            ShowCalendarTitleCommand(
                title,
                color,
            )
        // The queue holds one command per tag. Calling with "Work" and then "Home" leaves only the
        // "Home" command, so a recreated view never shows the older title. The all-calendars title
        // has a separate tag and stays queued before it.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showCalendarTitle(title, color)
        }

        viewCommands.afterApply(command)
    }

    override fun refreshToolbar(
        tab: GeneralStatisticTabsParams.Tab,
        showParentingTimeFabs: Boolean,
    ) {
        val command =
            RefreshToolbarCommand(tab, showParentingTimeFabs)
        // Only the latest tab and FAB flag survive in the queue. Switching from one tab to another
        // and back replays just the final state, not the whole sequence.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.refreshToolbar(tab, showParentingTimeFabs)
        }

        viewCommands.afterApply(command)
    }

    override fun initTabs(params: GeneralInitTabsParams) {
        val command =
            InitTabsCommand(params)
        // Under OneExecution the command is queued here and removed by afterApply once delivered.
        // A view that re-attaches later does not rebuild its tabs from these params again.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.initTabs(params)
        }

        viewCommands.afterApply(command)
    }

    override fun openScreen(screen: Screen) {
        val command =
            OpenScreenCommand(screen)
        // The navigation is one-shot, so recreating the view does not run it again.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.openScreen(screen)
        }

        viewCommands.afterApply(command)
    }

    override fun replaceScreen(screen: Screen) {
        val command =
            ReplaceScreenCommand(screen)
        // Same one-shot handling as openScreen: the replace is delivered once and then dropped
        // from the queue.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.replaceScreen(screen)
        }

        viewCommands.afterApply(command)
    }

    override fun showExportSuccessDialog() {
        val command =
            ShowExportSuccessDialogCommand()
        // The dialog is requested once. After delivery it is removed, so a rotation does not
        // reopen it from the queue.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showExportSuccessDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command =
            ExitCommand()
        // exit comes from BaseView and is delivered once, like the navigation commands.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.exit()
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command =
            HideKeyboardCommand()
        // Hiding the keyboard is one-shot and is not replayed to a recreated view.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun showCalendarPicker(selectedCalendarItem: UserCalendarPickerItem?) {
        val command =
            ShowCalendarPickerCommand(selectedCalendarItem)
        // selectedCalendarItem may be null and is passed to the command and the views unchanged.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showCalendarPicker(selectedCalendarItem)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        // showError has three overloads here (Throwable, String and resource id). Each overload
        // has its own command class, and all three use the tag "showError".
        val command =
            ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(isNeedShow: Boolean) {
        val command =
            ShowLoadingCommand(isNeedShow)
        // Unlike the other BaseView calls here, loading uses AddToEndSingle. If a view re-attaches
        // after showLoading(true) then showLoading(false), only false is replayed.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showLoading(isNeedShow)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command =
            ShowMessageCommand(resId)
        // Resource-id messages are one-shot. The String overload further down follows the same
        // pattern with its own command class.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command =
            ShowOtherSideSubscriptionUnavailableCommand()
        // A one-shot notice, queued only until the next view takes it if none is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showOtherSideSubscriptionUnavailable()
        }

        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(subscriptionAction: BaseView.SubscriptionAction) {
        val command =
            ShowSubscriptionIsRequiredCommand(subscriptionAction)
        // The subscriptionAction value is stored in the command so a delayed delivery passes the
        // same action.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showSubscriptionIsRequired(subscriptionAction)
        }

        viewCommands.afterApply(command)
    }

    override fun withActivity(block: (Activity) -> Unit) {
        val command =
            WithActivityCommand(block)
        // The lambda itself is stored in the command. If no view is attached, it runs later
        // against the Activity of whichever view attaches next.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.withActivity(block)
        }

        viewCommands.afterApply(command)
    }

    override fun withContext(block: (Context) -> Unit) {
        val command =
            WithContextCommand(block)
        // Behaves like withActivity, but the stored block receives a Context instead.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.withContext(block)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(errorStr: String) {
        val command =
            ShowError1Command(errorStr)
        // The String overload gets ShowError1Command, so its queued form keeps the text rather
        // than a Throwable.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showError(errorStr)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command =
            ShowMessage1Command(message)
        // The String message overload is stored as ShowMessage1Command, with the same one-shot
        // delivery as the resource-id version.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(resId: Int) {
        val command =
            ShowError2Command(resId)
        // The resource-id error overload is stored as ShowError2Command.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: StatisticTabsContainerView in views) {
            view.showError(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag string and strategy class given to ViewCommand decide how the queue treats the
     * command. Here they mirror the name and annotation of showAllCalendarTitle.
     */
    inner class ShowAllCalendarTitleCommand :
        ViewCommand<StatisticTabsContainerView>("showAllCalendarTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showAllCalendarTitle()
        }
    }

    /**
     * calendarTitle and calendarColor hold the title and color arguments unchanged. The null
     * colour case survives into replay.
     */
    inner class ShowCalendarTitleCommand(
        val calendarTitle: String,
        val calendarColor: Int?,
    ) : ViewCommand<StatisticTabsContainerView>("showCalendarTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showCalendarTitle(calendarTitle, calendarColor)
        }
    }

    /**
     * Two queued refreshToolbar calls share this tag, so the strategy keeps only the newer
     * instance.
     */
    inner class RefreshToolbarCommand(
        val tab: GeneralStatisticTabsParams.Tab,
        val needShowParentingTimeFabs: Boolean,
    ) : ViewCommand<StatisticTabsContainerView>("refreshToolbar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.refreshToolbar(tab, needShowParentingTimeFabs)
        }
    }

    /**
     * params is kept by reference until the command is delivered and removed.
     */
    inner class InitTabsCommand(val params: GeneralInitTabsParams) :
        ViewCommand<StatisticTabsContainerView>("initTabs", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.initTabs(params)
        }
    }

    /**
     * Holds the Cicerone Screen until a view is available to open it.
     */
    inner class OpenScreenCommand(val screen: Screen) :
        ViewCommand<StatisticTabsContainerView>("openScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.openScreen(screen)
        }
    }

    inner class ReplaceScreenCommand(val screen: Screen) :
        ViewCommand<StatisticTabsContainerView>("replaceScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.replaceScreen(screen)
        }
    }

    inner class ShowExportSuccessDialogCommand :
        ViewCommand<StatisticTabsContainerView>("showExportSuccessDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showExportSuccessDialog()
        }
    }

    inner class ShowCalendarPickerCommand(val selectedCalendarItem: UserCalendarPickerItem?) :
        ViewCommand<StatisticTabsContainerView>("showCalendarPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showCalendarPicker(selectedCalendarItem)
        }
    }

    /**
     * Shares the showError tag with ShowError2Command and ShowErrorCommand. Under OneExecution,
     * each instance is still delivered and removed on its own.
     */
    inner class ShowError1Command(val errorStr: String) :
        ViewCommand<StatisticTabsContainerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showError(errorStr)
        }
    }

    inner class ShowError2Command(val resId: Int) :
        ViewCommand<StatisticTabsContainerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showError(resId)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<StatisticTabsContainerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showError(error)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<StatisticTabsContainerView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.hideKeyboard()
        }
    }

    /**
     * The only BaseView command in this class with AddToEndSingle, matching how showLoading is
     * queued above.
     */
    inner class ShowLoadingCommand(val isNeedShow: Boolean) :
        ViewCommand<StatisticTabsContainerView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showLoading(isNeedShow)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<StatisticTabsContainerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<StatisticTabsContainerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showMessage(message)
        }
    }

    /**
     * Replaying this command calls withActivity with the same stored block.
     */
    inner class WithActivityCommand(val block: (Activity) -> Unit) :
        ViewCommand<StatisticTabsContainerView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.withActivity(block)
        }
    }

    inner class WithContextCommand(val block: (Context) -> Unit) :
        ViewCommand<StatisticTabsContainerView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.withContext(block)
        }
    }

    inner class ExitCommand :
        ViewCommand<StatisticTabsContainerView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.exit()
        }
    }

    /**
     * Carries the SubscriptionAction unchanged to the view.
     */
    inner class ShowSubscriptionIsRequiredCommand(val subscriptionAction: BaseView.SubscriptionAction) :
        ViewCommand<StatisticTabsContainerView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showSubscriptionIsRequired(subscriptionAction)
        }
    }

    /**
     * The final one-shot command, with the same apply pattern as the other one-shot commands
     * above.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<StatisticTabsContainerView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java,
        ) {
        override fun apply(view: StatisticTabsContainerView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
