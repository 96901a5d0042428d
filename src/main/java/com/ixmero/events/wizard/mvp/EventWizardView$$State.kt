/*
 * Records and forwards each EventWizardView call, so a presenter can talk to the view even when no
 * view is attached. Each method wraps its arguments in a command and lets the shared queue record
 * it with beforeApply. It then forwards the call to every attached view and finishes with
 * afterApply. Each command's strategy decides how long it stays queued: AddToEndSingleStrategy
 * keeps only the newest command of its kind, so a view that attaches later is restored to the
 * latest render. OneExecutionStateStrategy drops a command once it has run. Commands queued while
 * no view is attached are applied to the next view that attaches.
 */
package com.ixmero.events.wizard.mvp

import android.app.Activity
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.event.Event
import com.ixmero.events.wizard.mvp.model.EventMoreViewData
import com.ixmero.events.wizard.mvp.model.EventTitleViewData
import com.ixmero.events.wizard.mvp.model.EventWhenViewData
import com.ixmero.events.wizard.mvp.model.EventWhoViewData
import com.ixmero.events.wizard.mvp.model.EventWizardBreadCrumbModel
import com.ixmero.events.wizard.mvp.model.EventWizardViewState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * All methods share one viewCommands queue, so replay follows the order of the latest calls. For
 * example, renderState(A), showLoading(true), renderState(B) leaves showLoading(true) then
 * renderState(B) queued.
 */
class `EventWizardView$$State` : MvpViewState<EventWizardView>(), EventWizardView {
    /**
     * One-shot navigation: the state is delivered once and is not replayed to a view that attaches
     * afterwards.
     */
    override fun goToScreen(state: EventWizardViewState) {
        val command =
            GoToScreenCommand(
                state
            )
        // Recorded before the view check so that a call made while no view is attached still waits
        // in the queue for the next attach.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so even a one-shot command stays queued until some
        // view attaches and consumes it.
        if (hasNotView()) return

        // Several views may be attached at once, and each one receives the call.
        views.forEach { it.goToScreen(state) }

        // For OneExecutionStateStrategy this removes the entry that beforeApply just added, so it
        // is not replayed. For AddToEndSingleStrategy the entry stays as the restore point.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle: a newer call replaces the queued More screen data rather than stacking after
     * it.
     */
    override fun renderMoreScreen(viewData: EventMoreViewData) {
        val command =
            RenderMoreScreenCommand(
                viewData
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderMoreScreen(viewData) }

        viewCommands.afterApply(command)
    }

    /**
     * A null preselection is queued and forwarded as it is, and the views decide what to show for
     * it.
     */
    override fun showLocationPicker(preselectedLocation: LocationModel?) {
        val command =
            ShowLocationPickerCommand(
                preselectedLocation
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLocationPicker(preselectedLocation) }

        viewCommands.afterApply(command)
    }

    /**
     * The command carries no data, yet each call still queues its own instance. Two calls made
     * while no view is attached therefore replay as two tryGoBack calls.
     */
    override fun tryGoBack() {
        val command =
            TryGoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.tryGoBack() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest crumb model survives in the queue, so a re-attached view shows the current
     * breadcrumbs.
     */
    override fun renderBreadCrumbs(crumbModel: EventWizardBreadCrumbModel) {
        val command =
            RenderBreadCrumbsCommand(
                crumbModel
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderBreadCrumbs(crumbModel) }

        viewCommands.afterApply(command)
    }

    override fun renderWhoScreen(viewData: EventWhoViewData) {
        val command =
            RenderWhoScreenCommand(
                viewData
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderWhoScreen(viewData) }

        viewCommands.afterApply(command)
    }

    /**
     * Kept in the queue after it runs, so any view that attaches later is given the most recent
     * wizard state.
     */
    override fun renderState(state: EventWizardViewState) {
        val command =
            RenderStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderState(state) }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: a picker opened once is not reopened when a view re-attaches, unless the call came
     * while no view was attached.
     */
    override fun showEndDateTimePicker(preselectedDateTime: Instant) {
        val command =
            ShowEndDateTimePickerCommand(preselectedDateTime)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEndDateTimePicker(preselectedDateTime) }

        viewCommands.afterApply(command)
    }

    override fun showEndDatePicker(preselectedDate: LocalDate) {
        val command =
            ShowEndDatePickerCommand(preselectedDate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEndDatePicker(preselectedDate) }

        viewCommands.afterApply(command)
    }

    /**
     * If this is called while no view is attached, the exit is held and carried out on the next
     * attach instead of being lost.
     */
    override fun exit() {
        val command =
            ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.exit() }

        viewCommands.afterApply(command)
    }

    /**
     * The Event object stays referenced by the queue until a view has received it.
     */
    override fun eventCreatedSuccessful(event: Event) {
        val command =
            EventCreatedSuccessfulCommand(
                event
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.eventCreatedSuccessful(event) }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command =
            HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(command)
    }

    override fun showStartDateTimePicker(preselectedDateTime: Instant) {
        val command =
            ShowStartDateTimePickerCommand(preselectedDateTime)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showStartDateTimePicker(preselectedDateTime) }

        viewCommands.afterApply(command)
    }

    override fun tryGoNext() {
        val command =
            TryGoNextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.tryGoNext() }

        viewCommands.afterApply(command)
    }

    /**
     * Throwable overload. The String and Int overloads below each use their own command class.
     */
    override fun showError(error: Throwable) {
        val command =
            ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other one-shot calls here, loading keeps only its newest value. For example,
     * showLoading(true) then showLoading(false) with no view attached leaves just false to replay.
     */
    override fun showLoading(loading: Boolean) {
        val command =
            ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading(loading) }

        viewCommands.afterApply(command)
    }

    /**
     * Takes a resource id. The view resolves it, since this class has no context.
     */
    override fun showMessage(messageRes: Int) {
        val command =
            ShowMessageCommand(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(messageRes) }

        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command =
            ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showOtherSideSubscriptionUnavailable() }

        viewCommands.afterApply(command)
    }

    /**
     * The action is kept with the command until a view receives it once.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command =
            ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSubscriptionIsRequired(action) }

        viewCommands.afterApply(command)
    }

    override fun renderWhenScreen(viewData: EventWhenViewData) {
        val command =
            RenderWhenScreenCommand(
                viewData
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderWhenScreen(viewData) }

        viewCommands.afterApply(command)
    }

    /**
     * The preselected date is captured in the command, so a delayed replay opens the picker at the
     * date given when the call was made.
     */
    override fun showStartDatePicker(preselectedDate: LocalDate) {
        val command =
            ShowStartDatePickerCommand(preselectedDate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showStartDatePicker(preselectedDate) }

        viewCommands.afterApply(command)
    }

    /**
     * While no view is attached, the queued command holds the lambda and everything it captures.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val command =
            WithActivityCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.withActivity(function) }

        viewCommands.afterApply(command)
    }

    /**
     * Context counterpart of withActivity. The function is handed to each attached view in turn,
     * so with two views attached it is passed twice.
     */
    override fun withContext(function: (android.content.Context) -> Unit) {
        val command =
            WithContextCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.withContext(function) }

        viewCommands.afterApply(command)
    }

    /**
     * The title screen's data replaces any earlier queued title data.
     */
    override fun renderTitleScreen(viewData: EventTitleViewData) {
        val command =
            RenderTitleScreenCommand(
                viewData
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderTitleScreen(viewData) }

        viewCommands.afterApply(command)
    }

    /**
     * String overload. It shares the showError tag with the other two error commands, but each one
     * is queued on its own.
     */
    override fun showError(error: String) {
        val command =
            ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * Plain text overload. It sits beside the resource id version, and each call is queued
     * separately.
     */
    override fun showMessage(message: String) {
        val command =
            ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showError(errorRes: Int) {
        val command =
            ShowError2Command(errorRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(errorRes) }

        viewCommands.afterApply(command)
    }

    /**
     * Command objects are what the queue replays. apply runs both on replay and when called
     * directly, and it only forwards the stored field.
     */
    inner class EventCreatedSuccessfulCommand(val event: Event) : ViewCommand<EventWizardView>(
        "eventCreatedSuccessful",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.eventCreatedSuccessful(event)
        }
    }

    /**
     * The tag string names the method; AddToEndSingleStrategy decides by command kind which
     * earlier entry to discard.
     */
    inner class RenderStateCommand(val state: EventWizardViewState) : ViewCommand<EventWizardView>(
        "renderState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.renderState(state)
        }
    }

    inner class RenderTitleScreenCommand(val viewData: EventTitleViewData) : ViewCommand<EventWizardView>(
        "renderTitleScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.renderTitleScreen(viewData)
        }
    }

    inner class RenderWhenScreenCommand(val viewData: EventWhenViewData) : ViewCommand<EventWizardView>(
        "renderWhenScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.renderWhenScreen(viewData)
        }
    }

    inner class RenderWhoScreenCommand(val viewData: EventWhoViewData) : ViewCommand<EventWizardView>(
        "renderWhoScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.renderWhoScreen(viewData)
        }
    }

    inner class RenderMoreScreenCommand(val viewData: EventMoreViewData) : ViewCommand<EventWizardView>(
        "renderMoreScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.renderMoreScreen(viewData)
        }
    }

    inner class RenderBreadCrumbsCommand(val crumbModel: EventWizardBreadCrumbModel) : ViewCommand<EventWizardView>(
        "renderBreadCrumbs",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.renderBreadCrumbs(crumbModel)
        }
    }

    /**
     * The field is named date rather than preselectedDate, so renaming the interface parameter
     * does not touch it.
     */
    inner class ShowStartDatePickerCommand(val date: LocalDate) : ViewCommand<EventWizardView>(
        "showStartDatePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showStartDatePicker(date)
        }
    }

    inner class ShowStartDateTimePickerCommand(val dateTime: Instant) : ViewCommand<EventWizardView>(
        "showStartDateTimePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showStartDateTimePicker(dateTime)
        }
    }

    inner class ShowEndDatePickerCommand(val date: LocalDate) : ViewCommand<EventWizardView>(
        "showEndDatePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showEndDatePicker(date)
        }
    }

    inner class ShowEndDateTimePickerCommand(val dateTime: Instant) : ViewCommand<EventWizardView>(
        "showEndDateTimePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showEndDateTimePicker(dateTime)
        }
    }

    inner class ShowLocationPickerCommand(val location: LocationModel?) : ViewCommand<EventWizardView>(
        "showLocationPicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showLocationPicker(location)
        }
    }

    /**
     * Stateless command: equal calls queue as separate entries because OneExecutionStateStrategy
     * never merges them.
     */
    inner class TryGoNextCommand : ViewCommand<EventWizardView>(
        "tryGoNext",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.tryGoNext()
        }
    }

    inner class TryGoBackCommand : ViewCommand<EventWizardView>(
        "tryGoBack",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.tryGoBack()
        }
    }

    inner class GoToScreenCommand(val state: EventWizardViewState) : ViewCommand<EventWizardView>(
        "goToScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.goToScreen(state)
        }
    }

    /**
     * The only AddToEndSingle command among the loading, error and message calls, so a re-attached
     * view restores its spinner state.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<EventWizardView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showLoading(loading)
        }
    }

    /**
     * The three error commands carry different payload types under the same tag. Each one is
     * removed after it runs once.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<EventWizardView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: String) : ViewCommand<EventWizardView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showError(error)
        }
    }

    inner class ShowError2Command(val errorRes: Int) : ViewCommand<EventWizardView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showError(errorRes)
        }
    }

    inner class ShowMessageCommand(val messageRes: Int) : ViewCommand<EventWizardView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showMessage(messageRes)
        }
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<EventWizardView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<EventWizardView>(
        "hideKeyboard",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds the lambda until a view runs it once. After that the command is dropped
     * along with its captured references.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) : ViewCommand<EventWizardView>(
        "withActivity",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.withActivity(function)
        }
    }

    /**
     * Like WithActivityCommand, it holds the lambda and its captured references until a view runs
     * it once.
     */
    inner class WithContextCommand(val function: (android.content.Context) -> Unit) : ViewCommand<EventWizardView>(
        "withContext",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.withContext(function)
        }
    }

    /**
     * A one-shot with no payload. Once it runs, it is gone, so a new view attaching later is not
     * closed.
     */
    inner class ExitCommand : ViewCommand<EventWizardView>(
        "exit",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<EventWizardView>(
        "showSubscriptionIsRequired",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Queued and dropped in the same way as the other argument-free one-shot commands.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<EventWizardView>(
        "showOtherSideSubscriptionUnavailable",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EventWizardView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
