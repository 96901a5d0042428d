/*
 * Defines the MVI contract for the export-records screen. The view sends ViewModelIntent values
 * in, and the view model publishes an ExportRecordsScreenState through a StateFlow. The view model
 * also calls back into the view through ViewEvents for one-off actions such as pickers, dialogs,
 * loading indicators and navigation. The screen state groups the export options into per-category
 * blocks, each with its own isChecked flag, alongside the date range, chosen person, validation
 * flags and subscription details. Every state class holds only vals, so a change means publishing
 * a new instance rather than mutating the current one.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

import androidx.compose.runtime.Immutable
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.ExportRecordsDirectionType
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.ExportRecordsInfoType
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.RequestsExportType
import com.ixmero.circles.profile.recordings_history.mvi.IRecordingsHistoryViewModel
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.common.ui.compose.bottomsheet.model.WithCircleNamePickerModel
import com.ixmero.data.entity.relative.Relative
import kotlinx.coroutines.flow.StateFlow
import com.ixmero.data.utils.datetime.toDefaultRangeStart
import org.threeten.bp.LocalDate

/**
 * Binds the nested intent and event types to IBaseViewModel's two type parameters, so
 * implementations take these intents and drive these view callbacks.
 */
interface IExportRecordsViewModel :
    IBaseViewModel<IExportRecordsViewModel.ViewModelIntent, IExportRecordsViewModel.ViewEvents> {

    /**
     * As a StateFlow, it always holds a value; a new collector first receives the latest state,
     * then each later replacement.
     */
    val state: StateFlow<ExportRecordsScreenState>

    /**
     * The default dateRange is computed from LocalDate.now() each time a state is built with
     * defaults, so two default states built on different days hold different ranges.
     * hasActiveSubscription defaults to true, while the other flags default to false.
     */
    @Immutable
    data class ExportRecordsScreenState(
        val isLoading: Boolean = false,
        val userMadeAnyChanges: Boolean = false,
        val isUserFromUs: Boolean = false,
        val dateRange: IRecordingsHistoryViewModel.DateRange = IRecordingsHistoryViewModel.DateRange(
            LocalDate.now().toDefaultRangeStart()
        ),
        val chatsAndCallsBlock: ChatsAndCallsBlock = ChatsAndCallsBlock(),
        val requestsBlock: RequestsBlock = RequestsBlock(),
        val expensesBlock: ExpensesBlock = ExpensesBlock(),
        val checkInsBlock: CheckInsBlock = CheckInsBlock(),
        val inAppSessionsBlock: InAppSessionsBlock = InAppSessionsBlock(),
        val certificationNeeded: Boolean = false,
        val hasActiveSubscription: Boolean = true,
        val nextBillingDate: LocalDate? = null,
        val selectedRelative: Relative? = null,
        val relativePickerModels: List<WithCircleNamePickerModel> = emptyList(),
        val validation: ValidationFields = ValidationFields(),
    )

    /**
     * Each flag marks one input as invalid on its own; the default instance, with all four false,
     * marks none.
     */
    @Immutable
    data class ValidationFields(
        val personError: Boolean = false,
        val personalChatError: Boolean = false,
        val groupChatError: Boolean = false,
        val callsError: Boolean = false
    )

    /**
     * The direction defaults to ALL, so a freshly enabled block has no narrower filter until
     * ExpensesDirectionTypeSelected arrives.
     */
    @Immutable
    data class ExpensesBlock (
        val isChecked: Boolean = false,
        val directionType: ExportRecordsDirectionType = ExportRecordsDirectionType.ALL
    )

    /**
     * The block toggle and the three sub-checkboxes are stored as separate flags; this class does
     * not derive one from the others.
     */
    @Immutable
    data class ChatsAndCallsBlock (
        val isChecked: Boolean = false,
        val personalChatIsChecked: Boolean = false,
        val groupChatIsChecked: Boolean = false,
        val callHistoryIsChecked: Boolean = false
    )

    /**
     * The types list defaults to every RequestsExportType entry, so all request types start
     * selected and are only narrowed by RequestTypeSelected.
     */
    @Immutable
    data class RequestsBlock(
        val isChecked: Boolean = false,
        val directionType: ExportRecordsDirectionType = ExportRecordsDirectionType.ALL,
        val types: List<RequestsExportType> = RequestsExportType.entries.toList()
    )

    @Immutable
    data class CheckInsBlock (
        val isChecked: Boolean = false,
    )

    @Immutable
    data class InAppSessionsBlock(
        val isChecked: Boolean = false
    )

    /**
     * Intents ending in Changed or Selected carry the user's new value. The data objects ending in
     * Clicked carry no data and only report a tap.
     */
    @Immutable
    sealed interface ViewModelIntent {
        data class ChatsAndCallsToggleChanged(val newValue: Boolean) : ViewModelIntent
        data class PersonalChatCheckboxChanged(val newValue: Boolean) : ViewModelIntent
        data class GroupChatsCheckboxChanged(val newValue: Boolean) : ViewModelIntent
        data class CallsHistoryCheckboxChanged(val newValue: Boolean) : ViewModelIntent
        data class RequestsToggleChanged(val newValue: Boolean) : ViewModelIntent

        data class RequestTypeSelected(val types: List<RequestsExportType>) : ViewModelIntent
        data class RequestDirectionTypeSelected(val direction: ExportRecordsDirectionType) : ViewModelIntent
        data class ExpensesToggleChanged(val newValue: Boolean) : ViewModelIntent
        data class ExpensesDirectionTypeSelected(val direction: ExportRecordsDirectionType) : ViewModelIntent
        data class CheckInsToggleChanged(val newValue: Boolean) : ViewModelIntent

        data object RequestsTypeClicked : ViewModelIntent
        data object ExpensesDirectionTypeClicked : ViewModelIntent
        data object RequestsDirectionTypeClicked : ViewModelIntent

        // Both ends are plain LocalDate values; nothing in this type orders or bounds them.
        data class OnDatesRangeSelected(val from: LocalDate, val to: LocalDate) : ViewModelIntent
        data object SelectPersonClicked : ViewModelIntent
        data object SelectDatesRangeClicked : ViewModelIntent
        // The person is identified only by a uuid string, not by the Relative object held in
        // state.
        data class RelativeSelected(val uuid: String) : ViewModelIntent

        data class OnInfoClick(val infoType: ExportRecordsInfoType) : ViewModelIntent

        data class InAppSessionsBlockToggleChanged(val newValue: Boolean) : ViewModelIntent

        data class CertificationStatusSelected(val certificationNeeded: Boolean) : ViewModelIntent

        // Unlike ExportButtonClicked, this intent carries whether the request is made outside the
        // subscription.
        data class RequestExportData(val isOutsideSubscription: Boolean) : ViewModelIntent
        data object ExportButtonClicked : ViewModelIntent

        data object Exit : ViewModelIntent

        data object OpenWebsiteClicked : ViewModelIntent
        data object ExportUncertifiedClicked : ViewModelIntent
        data object CopyLinkClicked : ViewModelIntent

        data object OnExitClick : ViewModelIntent
        data object OnSubscribeClick : ViewModelIntent
    }

    /**
     * Implemented by the view and invoked by the view model; these calls are separate from the
     * state stream.
     */
    @Immutable
    interface ViewEvents : BaseComposeView {
        fun showExportError()
        fun showInfo(infoType: ExportRecordsInfoType)
        fun showSubscribeScreen()
        fun showExportSent()
        fun showLoading()
        fun hideLoading()
        fun showCopiedLink()
        /**
         * The options default to null, so a caller may open the picker without passing a list.
         */
        fun showPersonPicker(options: List<WithCircleNamePickerModel>? = null)
        fun showRequestTypePicker()
        /**
         * The picker methods receive the current value; the expenses and dates pickers below do
         * the same.
         */
        fun showRequestsDirectionPicker(currentSelection: ExportRecordsDirectionType)
        fun showExpensesDirectionPicker(currentSelection: ExportRecordsDirectionType)
        fun showDatesRange(currentFrom: LocalDate, currentTo: LocalDate)
        fun navigateBack()
        fun showExitConfirmation()
        fun openUrl(url: String)
        fun openWebsite(url: String)
        fun showCertifiedExportDialog()
        fun showLinkSharingAdvisoryDialog()
        fun showAskRequestOutsideSubscription()
    }
}
