/*
 * Stands between a presenter and the attached calendar views, turning each CalendarView call into
 * a command object that Moxy's queue records before delivery. Each method follows one order: build
 * the command, let viewCommands.beforeApply queue it by its strategy, stop if no view is attached,
 * otherwise call every attached view, then let afterApply keep or drop it. AddToEndSingleStrategy
 * keeps only the newest command per tag, so screen state such as titles, drawer items and loading
 * is rebuilt when a view attaches again. OneExecutionStateStrategy keeps a command only until one
 * delivery, so dialogs, navigation, errors and messages fire once, even when issued while no view
 * is attached.
 */
package com.ixmero.calendar.main.mvp

import android.content.Context
import android.app.Activity
import com.ixmero.calendar.base.models.CalendarNotesForDay
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.usecase.model.ParentingTimeStatisticPercentageModel
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.Instant

/**
 * A presenter calls this object as if it were the view; the views set and the viewCommands queue
 * it uses both come from MvpViewState.
 */
open class `CalendarView$$State` : MvpViewState<CalendarView>(), CalendarView {

    override fun updateTitleDate(title: String) {
        val command = UpdateTitleDateCommand(title)
        // beforeApply runs before the attach check so a call made while no view is attached is
        // still recorded; updateTitleDate("A") then updateTitleDate("B") while detached leaves
        // only "B" queued.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays in the queue and is applied when a
        // view attaches.
        if (hasNotView())
            return

        // Every attached view gets the same call; with two attached views both update.
        views.forEach { it.updateTitleDate(title) }
        // For AddToEndSingleStrategy afterApply leaves the command queued, so the latest title is
        // also replayed to views that attach later.
        viewCommands.afterApply(command)
    }

    override fun setParentingTime(parentingTimeModel: ParentingTimeStatisticPercentageModel) {
        // Only the newest model under the setParentingTime tag survives, so a re-attached view
        // gets the last percentages sent, not each earlier update in turn.
        val command = SetParentingTimeCommand(parentingTimeModel)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.setParentingTime(parentingTimeModel) }
        viewCommands.afterApply(command)
    }

    override fun initFabListeners(isAccountFilled: Boolean) {
        // The newest isAccountFilled value replaces any earlier one in the queue, so a view that
        // attaches later sets up its listeners with the current value.
        val command = InitFabListenersCommand(isAccountFilled)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.initFabListeners(isAccountFilled) }
        viewCommands.afterApply(command)
    }

    override fun showAddFamilyDialog() {
        // Each call builds a new command, and one-execution commands are not merged: two calls
        // while detached queue two commands, so the dialog is shown twice on attach.
        val command = ShowAddFamilyDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showAddFamilyDialog() }
        // Here afterApply removes this one-execution command, so a later attach does not bring the
        // dialog back.
        viewCommands.afterApply(command)
    }

    override fun renderCalendarTitle(title: String) {
        // The renderCalendarTitle tag differs from updateTitleDate, so the queue keeps one command
        // of each and neither replaces the other.
        val command = RenderCalendarTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.renderCalendarTitle(title) }
        viewCommands.afterApply(command)
    }

    override fun renderDrawerItems(drawerItems: List<*>, isAccountFilled: Boolean) {
        // Both arguments sit in one command, so a replay always restores the list together with
        // the isAccountFilled value from the same call.
        val command = RenderDrawerItemsCommand(drawerItems, isAccountFilled)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.renderDrawerItems(drawerItems, isAccountFilled) }
        viewCommands.afterApply(command)
    }

    override fun showAddChildDialog(familyUuid: String) {
        // familyUuid travels inside the command, so a dialog asked for while detached opens on
        // attach for that same family.
        val command = ShowAddChildDialogCommand(familyUuid)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showAddChildDialog(familyUuid) }
        viewCommands.afterApply(command)
    }

    override fun showCalendarWarningDialog() {
        // A warning asked for while no view is attached is queued and shown once when a view
        // attaches.
        val command = ShowCalendarWarningDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showCalendarWarningDialog() }
        viewCommands.afterApply(command)
    }

    override fun showPresetsScreen(groupUuid: String) {
        // groupUuid is kept with the command until delivery, so a delayed delivery still opens
        // presets for the group passed here.
        val command = ShowPresetsScreenCommand(groupUuid)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showPresetsScreen(groupUuid) }
        viewCommands.afterApply(command)
    }

    override fun refreshEvents() {
        // Three refreshEvents calls while detached queue three commands, and the attaching view
        // refreshes three times in a row.
        val command = RefreshEventsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.refreshEvents() }
        viewCommands.afterApply(command)
    }

    override fun showCompleteProfileMessage() {
        // Queued once per call and dropped after delivery, like the other one-off messages here.
        val command = ShowCompleteProfileMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showCompleteProfileMessage() }
        viewCommands.afterApply(command)
    }

    override fun exit() {
        // exit comes from BaseView; issued while detached, it waits and is delivered once to the
        // next view that attaches.
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    override fun launchPTWizard(calendarGroupUuid: String, flow: Flow) {
        // calendarGroupUuid and flow are kept together, so the view receives both exactly as
        // passed even if delivery waits for an attach.
        val command = LaunchPTWizardCommand(calendarGroupUuid, flow)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.launchPTWizard(calendarGroupUuid, flow) }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        // One-execution: a keyboard request made while detached is delivered once on attach rather
        // than lost.
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    override fun renderMoneyBottomBar(requestsText: String, expensesText: String) {
        // Both texts travel in one command, so a replay always shows a matching pair from a single
        // call, never texts from two different calls.
        val command = RenderMoneyBottomBarCommand(requestsText, expensesText)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.renderMoneyBottomBar(requestsText, expensesText) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the latest call for replay, so a re-created view gets its add buttons again.
     */
    override fun updateItemsByCalendar(
        instant: Instant, calendar: UserCalendar,
        isAllCalendarsSelected: Boolean, showParentingFabs: Boolean,
        isAccountFilled: Boolean, anyPets: Boolean
    ) {
        // Arguments go into the command in the order the view method takes them, which
        // UpdateItemsByCalendarCommand.apply relies on when it forwards its fields.
        val command = UpdateItemsByCalendarCommand(
            instant, calendar, isAllCalendarsSelected,
            showParentingFabs, isAccountFilled, anyPets
        )
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        // Each attached view gets all six values unchanged, the same set a later replay passes.
        views.forEach {
            it.updateItemsByCalendar(
                instant, calendar, isAllCalendarsSelected,
                showParentingFabs, isAccountFilled, anyPets
            )
        }
        viewCommands.afterApply(command)
    }

    override fun openDrawer() {
        // Opening the drawer is treated as an event: delivered once and not repeated on re-attach.
        val command = OpenDrawerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.openDrawer() }
        viewCommands.afterApply(command)
    }

    override fun showAddPetDialog(familyUuid: String) {
        // Same once-per-call queueing as showAddChildDialog, with familyUuid kept until delivery.
        val command = ShowAddPetDialogCommand(familyUuid)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showAddPetDialog(familyUuid) }
        viewCommands.afterApply(command)
    }

    override fun showCalendarNotes(calendarNotesForDay: CalendarNotesForDay) {
        // Day notes are treated as a one-off event: shown once per call and not restored when a
        // view attaches again.
        val command = ShowCalendarNotesCommand(calendarNotesForDay)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showCalendarNotes(calendarNotesForDay) }
        viewCommands.afterApply(command)
    }

    override fun navigateToScreen(screen: Screen) {
        // The Screen object is held in the queue until delivery, so navigation asked for while no
        // view is attached happens as soon as one attaches.
        val command = NavigateToScreenCommand(screen)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.navigateToScreen(screen) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        // This command shares the showError tag with the String and Int forms;
        // OneExecutionStateStrategy does not merge by tag, so every error reaches the view.
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {
        // showLoading(true) then showLoading(false) while detached leaves only false queued, so a
        // re-attached view does not get a stale loading state.
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading(isLoading) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageRes: Int) {
        // One-execution, so a message issued while detached is shown once on attach and not again
        // afterwards.
        val command = ShowMessageCommand(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(messageRes) }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        // No arguments; each call while detached adds one queued command and one later delivery.
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showOtherSideSubscriptionUnavailable() }
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        // The action value is kept in the command, so the view later receives the same action
        // passed here.
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSubscriptionIsRequired(action) }
        viewCommands.afterApply(command)
    }

    override fun withActivity(function: (Activity) -> Unit) {
        // Lets a presenter run code that needs the view's Activity; while detached the lambda
        // waits in the queue and runs on delivery.
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.withActivity(function) }
        viewCommands.afterApply(command)
    }

    override fun withContext(function: (Context) -> Unit) {
        // Delivered once, like withActivity, so the lambda is not run again when a view attaches
        // later.
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.withContext(function) }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        // Same showError tag as the Throwable and Int forms; each call is still queued and
        // delivered on its own.
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(message) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // Queued under the showMessage tag, as is the Int form; both are one-execution, so neither
        // replaces the other.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showError(messageRes: Int) {
        // Resource-id form of showError; it follows the same once-per-call delivery as the other
        // two.
        val command = ShowError2Command(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(messageRes) }
        viewCommands.afterApply(command)
    }


    /**
     * The queue calls apply when it delivers or replays; the tag string is what
     * AddToEndSingleStrategy compares to find and replace an older command.
     */
    inner class RenderCalendarTitleCommand(val title: String) :
        ViewCommand<CalendarView>("renderCalendarTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.renderCalendarTitle(title)
        }
    }

    /**
     * drawerItems is stored as familiesItems and passed back in first position, so a replay
     * matches the original call.
     */
    inner class RenderDrawerItemsCommand(val familiesItems: List<*>, val isAccountFilled: Boolean) :
        ViewCommand<CalendarView>("renderDrawerItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.renderDrawerItems(familiesItems, isAccountFilled)
        }
    }

    /**
     * Tag renderMoneyBottomBar: a new call replaces the queued one, so only the latest pair of
     * texts is replayed.
     */
    inner class RenderMoneyBottomBarCommand(val requestsText: String, val expensesText: String) :
        ViewCommand<CalendarView>("renderMoneyBottomBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.renderMoneyBottomBar(requestsText, expensesText)
        }
    }

    /**
     * The model is kept as given until replaced by the next setParentingTime call.
     */
    inner class SetParentingTimeCommand(val parentingTimeModel: ParentingTimeStatisticPercentageModel) :
        ViewCommand<CalendarView>("setParentingTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.setParentingTime(parentingTimeModel)
        }
    }

    /**
     * Replayed on attach; a newer updateTitleDate replaces this command instead of queueing behind
     * it.
     */
    inner class UpdateTitleDateCommand(val title: String) :
        ViewCommand<CalendarView>("updateTitleDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.updateTitleDate(title)
        }
    }

    /**
     * Field names differ from the view method's parameters, but apply passes them in the same
     * positions: calendar arrives as activeAccount and isAllCalendarsSelected as showFabs.
     */
    inner class UpdateItemsByCalendarCommand(
        val date: Instant, val activeAccount: UserCalendar,
        val showFabs: Boolean, val showParentingFabs: Boolean,
        val isAccountFilled: Boolean, val anyPets: Boolean
    ) :
        ViewCommand<CalendarView>("updateItemsByCalendar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.updateItemsByCalendar(
                date, activeAccount, showFabs,
                showParentingFabs, isAccountFilled, anyPets
            )
        }
    }

    /**
     * The commands from here to ShowCompleteProfileMessageCommand use OneExecutionStateStrategy,
     * but for InitFabListenersCommand, which a re-created view needs again. Refreshes, dialogs and
     * navigation run once per call and are removed after delivery, so a re-attach neither opens a
     * dialog again nor navigates twice.
     */
    inner class RefreshEventsCommand :
        ViewCommand<CalendarView>("refreshEvents", OneExecutionStateStrategy::class.java) {
        /**
         * After this runs, afterApply removes the command, so each refreshEvents call yields
         * exactly one refresh per attached view.
         */
        override fun apply(view: CalendarView) {
            view.refreshEvents()
        }
    }

    /**
     * The family id is fixed when the call is made, not when the dialog finally opens.
     */
    inner class ShowAddChildDialogCommand(val familyUuid: String) :
        ViewCommand<CalendarView>("showAddChildDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showAddChildDialog(familyUuid)
        }
    }

    /**
     * Same shape as ShowAddChildDialogCommand; only the view method it calls differs.
     */
    inner class ShowAddPetDialogCommand(val familyUuid: String) :
        ViewCommand<CalendarView>("showAddPetDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showAddPetDialog(familyUuid)
        }
    }

    /**
     * Holds the group id and flow until the view launches the wizard, once per call.
     */
    inner class LaunchPTWizardCommand(val calendarGroupUuid: String, val flow: Flow) :
        ViewCommand<CalendarView>("launchPTWizard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.launchPTWizard(calendarGroupUuid, flow)
        }
    }

    /**
     * No arguments; delivered once, then dropped from the queue.
     */
    inner class ShowAddFamilyDialogCommand :
        ViewCommand<CalendarView>("showAddFamilyDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showAddFamilyDialog()
        }
    }

    /**
     * Carries groupUuid to the view's showPresetsScreen on delivery.
     */
    inner class ShowPresetsScreenCommand(val groupUuid: String) :
        ViewCommand<CalendarView>("showPresetsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showPresetsScreen(groupUuid)
        }
    }

    /**
     * Delivered once, so re-attaching does not reopen the drawer.
     */
    inner class OpenDrawerCommand :
        ViewCommand<CalendarView>("openDrawer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.openDrawer()
        }
    }

    /**
     * The queue holds this Screen until one delivery.
     */
    inner class NavigateToScreenCommand(val screen: Screen) :
        ViewCommand<CalendarView>("navigateToScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.navigateToScreen(screen)
        }
    }

    /**
     * The notes object is kept as passed and handed to the view unchanged.
     */
    inner class ShowCalendarNotesCommand(val calendarNotesForDay: CalendarNotesForDay) :
        ViewCommand<CalendarView>("showCalendarNotes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showCalendarNotes(calendarNotesForDay)
        }
    }

    /**
     * No arguments; each queued instance shows the warning once.
     */
    inner class ShowCalendarWarningDialogCommand :
        ViewCommand<CalendarView>("showCalendarWarningDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showCalendarWarningDialog()
        }
    }

    inner class InitFabListenersCommand(val isAccountFilled: Boolean) :
        ViewCommand<CalendarView>("initFabListeners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.initFabListeners(isAccountFilled)
        }
    }

    /**
     * One-execution: a re-created view does not show this message again.
     */
    inner class ShowCompleteProfileMessageCommand :
        ViewCommand<CalendarView>("showCompleteProfileMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showCompleteProfileMessage()
        }
    }

    /**
     * The only BaseView command here using AddToEndSingleStrategy, so loading is kept as state
     * while errors and messages are one-off events.
     */
    inner class ShowLoadingCommand(
        val isLoading: Boolean
    ) : ViewCommand<CalendarView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CalendarView) {
            view.showLoading(isLoading)
        }
    }

    /**
     * Carries the Throwable itself, so the view decides how to present it.
     */
    inner class ShowErrorCommand(
        val error: Throwable
    ) : ViewCommand<CalendarView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CalendarView) {
            view.showError(error)
        }
    }

    /**
     * Shares the showError tag with ShowErrorCommand and ShowError2Command; under
     * OneExecutionStateStrategy that tag causes no replacement.
     */
    inner class ShowError1Command(
        val message: String
    ) : ViewCommand<CalendarView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CalendarView) {
            view.showError(message)
        }
    }

    /**
     * Carries a resource id rather than text; the view resolves it.
     */
    inner class ShowError2Command(
        val messageRes: Int
    ) : ViewCommand<CalendarView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CalendarView) {
            view.showError(messageRes)
        }
    }

    /**
     * Int resource form of showMessage, delivered once per call.
     */
    inner class ShowMessageCommand(
        val messageRes: Int
    ) : ViewCommand<CalendarView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CalendarView) {
            view.showMessage(messageRes)
        }
    }

    /**
     * String form of showMessage, same tag and same once-per-call delivery as ShowMessageCommand.
     */
    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<CalendarView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CalendarView) {
            view.showMessage(message)
        }
    }

    /**
     * No arguments; dropped after its single delivery.
     */
    inner class HideKeyboardCommand :
        ViewCommand<CalendarView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.hideKeyboard()
        }
    }

    /**
     * The queued command holds the lambda until a view attaches, so anything it captures stays
     * reachable until then.
     */
    inner class WithActivityCommand(
        val function: (Activity) -> Unit
    ) : ViewCommand<CalendarView>("withActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CalendarView) {
            view.withActivity(function)
        }
    }

    /**
     * Same holding rule as WithActivityCommand. The lambda gets the view's Context.
     */
    inner class WithContextCommand(
        val function: (Context) -> Unit
    ) : ViewCommand<CalendarView>("withContext", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CalendarView) {
            view.withContext(function)
        }
    }

    /**
     * Delivered once to whichever view is attached, or queued until one is.
     */
    inner class ExitCommand :
        ViewCommand<CalendarView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.exit()
        }
    }

    /**
     * The action reaches the view unchanged on delivery.
     */
    inner class ShowSubscriptionIsRequiredCommand(
        val action: BaseView.SubscriptionAction
    ) : ViewCommand<CalendarView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CalendarView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * No arguments; one queued command per call, removed after it is applied.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<CalendarView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: CalendarView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
