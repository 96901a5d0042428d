/*
 * Drives an export-records screen in an MVI style. Each incoming intent goes through handleIntent,
 * which changes one MutableStateFlow of ExportRecordsScreenState through copy-based updates and
 * sends one-off view events through dispatchViewEvent. On creation the view model loads relative
 * picker groups, stores the US-user flag and starts collecting subscription state. The chosen
 * filters end up either as query parameters on a web export link, which can be opened or copied,
 * or as an ExportRecordsRequest sent through ApiProfileService once validation passes. The chats
 * and calls options depend on a selected relative: the sub-checkbox setters do nothing without
 * one, and turning the block off clears the relative.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

import android.net.Uri
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.ExportRecordsDirectionType
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.RequestsExportType
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ExportRecordsScreenState
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ValidationFields
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ViewEvents
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ViewModelIntent
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.compose.bottomsheet.model.RelativePickerModel
import com.ixmero.common.ui.compose.bottomsheet.model.WithCircleNamePickerModel
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.data.api.ApiProfileService
import com.ixmero.data.api.requests.circle.ExportRecordsComponent
import com.ixmero.data.api.requests.circle.ExportRecordsRequest
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.data.utils.datetime.formatDateFrom
import com.ixmero.data.utils.datetime.formatDateTo
import com.ixmero.data.utils.datetime.toEndOfDayIso
import com.ixmero.data.utils.datetime.toStartOfDayIso
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import org.threeten.bp.LocalDate
import pandora.ExportRecordsIntentFilter
import javax.inject.Inject

/**
 * Injected dependencies are used as follows: pickerModelFactory and relativeProvider feed the
 * person picker and selection, userCalendarProvider supplies calendar uuids for the request body,
 * currencyInteractor supplies the US flag, and subscriptionInteractor supplies the state stream
 * that is collected for the view model's lifetime.
 */
class ExportRecordsViewModel @Inject constructor(private val pickerModelFactory: PickerModelFactory,
                             private val relativeProvider: RelativeProvider,
                             private val apiProfileService: ApiProfileService,
                             private val userCalendarProvider: UserCalendarProvider,
                             private val currencyInteractor: CurrencyInteractor,
                             private val subscriptionInteractor: SubscriptionInteractor,
                             ) : BaseViewModel<ViewModelIntent, ViewEvents>(),
                                 IExportRecordsViewModel {

    /**
     * This is the single source of screen state. The state property returns this same instance,
     * typed as MutableStateFlow, so holders of the interface see every update made here.
     */
    private val stateFlow: MutableStateFlow<ExportRecordsScreenState> = MutableStateFlow(ExportRecordsScreenState())
    override val state: MutableStateFlow<ExportRecordsScreenState>
        get() = stateFlow

    /**
     * Data loading starts at construction, so the picker groups and the country flag begin loading
     * before any intent is handled.
     */
    init {
        initData()
    }

    /**
     * Both ends are replaced together. Nothing here checks that from is on or before to.
     */
    private fun setDateRange(from: LocalDate, to: LocalDate) {
        stateFlow.update { screenState ->
            screenState.copy(dateRange = screenState.dateRange.copy(from = from, to = to))
        }
    }

    /**
     * An edited screen asks for confirmation (CloseEvent) instead of exiting directly; an unedited one
     * exits at once.
     */
    private fun onExitClick() {
        if (state.value.userMadeAnyChanges) {
            dispatchViewEvent(CloseEvent)
        } else {
            dispatchViewEvent(ExitEvent)
        }
    }

    /**
     * The flag is fetched first and then written with update, so a slow lookup never overwrites
     * other fields changed in the meantime.
     */
    private suspend fun getUserCountry() {
        val isUserFromUs = currencyInteractor.isUserFromUs()
        stateFlow.update { screenState ->
            screenState.copy(isUserFromUs = isUserFromUs)
        }
    }

    /**
     * The edited check runs before the when, so the flag is already set when the intent is
     * handled. In this file the flag is only ever set to true, so after any counted change every
     * later OnExitClick asks for confirmation.
     */
    override suspend fun handleIntent(intent: ViewModelIntent) {
        // the first change made by the user marks the screen as edited
        if (!state.value.userMadeAnyChanges && shouldHandleIntent(intent)) {
            stateFlow.update { screenState ->
                screenState.copy(userMadeAnyChanges = true)
            }
        }
        // Intents not listed fall to the else branch and are ignored.
        when (intent) {
            ViewModelIntent.OnExitClick -> onExitClick()
            ViewModelIntent.Exit -> dispatchViewEvent(ExitEvent)
            ViewModelIntent.SelectDatesRangeClicked -> onSelectDatesRangeClick()
            is ViewModelIntent.OnDatesRangeSelected -> setDateRange(intent.from, intent.to)
            is ViewModelIntent.OnInfoClick -> dispatchViewEvent(InfoClickEvent(intent))
            is ViewModelIntent.ChatsAndCallsToggleChanged -> setChatsAndCalls(intent.newValue)
            is ViewModelIntent.PersonalChatCheckboxChanged -> setPersonalChats(intent.newValue)
            is ViewModelIntent.GroupChatsCheckboxChanged -> setGroupChats(intent.newValue)
            is ViewModelIntent.CallsHistoryCheckboxChanged -> setCallsHistory(intent.newValue)
            is ViewModelIntent.RequestsToggleChanged -> setRequestsEnabled(intent.newValue)
            is ViewModelIntent.ExpensesToggleChanged -> setExpensesEnabled(intent.newValue)
            is ViewModelIntent.CheckInsToggleChanged -> setCheckIns(intent.newValue)
            is ViewModelIntent.InAppSessionsBlockToggleChanged -> setInAppSessions(intent.newValue)
            ViewModelIntent.RequestsDirectionTypeClicked -> onRequestsDirectionTypeClicked()
            is ViewModelIntent.RequestDirectionTypeSelected -> setRequestDirection(intent.direction)
            ViewModelIntent.RequestsTypeClicked -> onRequestsTypeClicked()
            is ViewModelIntent.RequestTypeSelected -> setRequestTypes(intent.types)
            ViewModelIntent.ExpensesDirectionTypeClicked -> onExpensesDirectionTypeClicked()
            is ViewModelIntent.ExpensesDirectionTypeSelected -> setExpensesDirection(intent.direction)
            is ViewModelIntent.CertificationStatusSelected -> setCertificationNeeded(intent.certificationNeeded)
            ViewModelIntent.ExportButtonClicked -> onExportButtonClicked()
            ViewModelIntent.OpenWebsiteClicked -> onOpenWebsiteClicked()
            ViewModelIntent.CopyLinkClicked -> onCopyLinkClicked()
            ViewModelIntent.ExportUncertifiedClicked -> onExportUncertifiedClicked()
            ViewModelIntent.SelectPersonClicked -> onSelectPersonClicked()
            is ViewModelIntent.RelativeSelected -> onRelativeSelected(intent.uuid)
            is ViewModelIntent.RequestExportData -> requestExportData(intent.isOutsideSubscription)
            ViewModelIntent.OnSubscribeClick -> dispatchViewEvent(ShowSubscribeScreenEvent)
            else -> Unit
        }
    }

    /**
     * The steps run in order inside one coroutine. Collection runs in its own launched job, so
     * this coroutine finishes after starting it instead of staying suspended on the endless
     * stream.
     */
    private fun initData() {
        launch {
            getRelativePickerModels()
            getUserCountry()
            subscribeSubscriptionInfo()
        }
    }

    /**
     * Decides which intents count as user edits for the userMadeAnyChanges flag. The decision is
     * delegated to ExportRecordsIntentFilter with this view model and the intent.
     */
    fun shouldHandleIntent(intent: ViewModelIntent): Boolean =
        ExportRecordsIntentFilter.isFilterChangeIntent(this, intent)

    /**
     * Validation errors are cleared even when the change is then ignored because no relative is
     * selected.
     */
    internal fun setCallsHistory(callHistoryIsChecked: Boolean) {
        clearValidation()
        if (state.value.selectedRelative != null) {
            stateFlow.update { screenState ->
                screenState.copy(
                    chatsAndCallsBlock =
                        state.value.chatsAndCallsBlock.copy(
                            callHistoryIsChecked = callHistoryIsChecked,
                        ),
                )
            }
        }
    }

    /**
     * Calls with an unchanged value are ignored, so the certified-export dialog appears only on a
     * change from false to true. For example, true followed by true shows it once. The second read
     * of state.value sees the value just written.
     */
    internal fun setCertificationNeeded(certificationNeeded: Boolean) {
        if (state.value.certificationNeeded != certificationNeeded) {
            stateFlow.update { screenState ->
                screenState.copy(certificationNeeded = certificationNeeded)
            }
            if (state.value.certificationNeeded) {
                dispatchViewEvent { showCertifiedExportDialog() }
            }
        }
    }

    /**
     * Turning the block off first clears all three sub-checkboxes and the selected relative, then
     * stores isChecked. Turning it back on only sets isChecked, so the sub-checkboxes stay false
     * until the user picks them again.
     */
    internal fun setChatsAndCalls(isChecked: Boolean) {
        clearValidation()
        if (!isChecked) {
            disableChatsAndCalls()
        }
        stateFlow.update { screenState ->
            screenState.copy(chatsAndCallsBlock = state.value.chatsAndCallsBlock.copy(isChecked = isChecked))
        }
    }

    internal fun setCheckIns(isChecked: Boolean) {
        stateFlow.update { screenState ->
            screenState.copy(checkInsBlock = state.value.checkInsBlock.copy(isChecked = isChecked))
        }
    }

    /**
     * The link is built before certification is reset, so its officialUse parameter carries the
     * value the user saw when tapping.
     */
    internal fun onCopyLinkClicked() {
        val url = buildExportUrl()
        dispatchViewEvent(CopyLinkEvent(url))
        setCertificationNeeded(false)
    }

    /**
     * The picker is opened with the current direction, so it can show the existing choice as
     * selected.
     */
    internal fun onExpensesDirectionTypeClicked() {
        dispatchViewEvent { showExpensesDirectionPicker(state.value.expensesBlock.directionType) }
    }

    internal fun setExpensesDirection(directionType: ExportRecordsDirectionType) {
        stateFlow.update { screenState ->
            screenState.copy(expensesBlock = state.value.expensesBlock.copy(directionType = directionType))
        }
    }

    internal fun setExpensesEnabled(isChecked: Boolean) {
        stateFlow.update { screenState ->
            screenState.copy(expensesBlock = state.value.expensesBlock.copy(isChecked = isChecked))
        }
    }

    internal fun onExportButtonClicked() {
        // Two paths depending on whether the chosen end passes nextBillingDate. For example, an end
        // date five days after nextBillingDate asks about exporting outside the subscription. When
        // nextBillingDate is null the fallback compares the end date with itself, so the export
        // goes straight to the sharing advisory.
        if (state.value.dateRange.to > (state.value.nextBillingDate ?: state.value.dateRange.to)) {
            dispatchViewEvent { showAskRequestOutsideSubscription() }
        } else {
            dispatchViewEvent { showLinkSharingAdvisoryDialog() }
        }
    }

    /**
     * Because setCertificationNeeded only shows the dialog on a change to true, resetting it here
     * never opens the dialog.
     */
    internal fun onExportUncertifiedClicked() {
        setCertificationNeeded(false)
    }

    /**
     * Checking group chats also checks personal chats, while unchecking only clears the group
     * flag. Together with setPersonalChats this keeps the rule that group chats are never checked
     * without personal chats when changes come through these setters.
     */
    internal fun setGroupChats(isChecked: Boolean) {
        clearValidation()
        if (state.value.selectedRelative != null) {
            stateFlow.update { screenState ->
                screenState.copy(
                    chatsAndCallsBlock =
                        if (isChecked) {
                            state.value.chatsAndCallsBlock.copy(
                                personalChatIsChecked = true,
                                groupChatIsChecked = true,
                            )
                        } else {
                            state.value.chatsAndCallsBlock.copy(groupChatIsChecked = false)
                        },
                )
            }
        }
    }

    internal fun setInAppSessions(isChecked: Boolean) {
        stateFlow.update { screenState ->
            screenState.copy(inAppSessionsBlock = state.value.inAppSessionsBlock.copy(isChecked = isChecked))
        }
    }

    internal fun onOpenWebsiteClicked() {
        val url = buildExportUrl()
        dispatchViewEvent(OpenWebsiteEvent(url))
        setCertificationNeeded(false)
    }

    /**
     * Works only when a relative is selected. Unchecking personal chats is refused while group
     * chats are checked. For example, with group=true and isChecked=false the condition is false
     * and personal stays true.
     */
    private fun setPersonalChats(isChecked: Boolean) {
        clearValidation()
        if (
            state.value.selectedRelative != null &&
            (state.value.selectedRelative == null || isChecked || state.value.chatsAndCallsBlock.groupChatIsChecked.not())
        ) {
            stateFlow.update { screenState ->
                screenState.copy(
                    chatsAndCallsBlock =
                        state.value.chatsAndCallsBlock.copy(personalChatIsChecked = isChecked),
                )
            }
        }
    }

    /**
     * A uuid that finds no relative stores null and clears the selection. The relative is stored
     * before setPersonalChats runs, because that setter needs selectedRelative to be non-null.
     * That is how a new selection gets personal chats checked automatically.
     */
    internal fun onRelativeSelected(uuid: String) {
        launch {
            clearValidation()
            val relative = relativeProvider.findByUuid(uuid)
            stateFlow.update { screenState ->
                screenState.copy(
                    selectedRelative = relative,
                )
            }
            if (relative != null) {
                setPersonalChats(true)
            }
        }
    }

    internal fun setRequestDirection(directionType: ExportRecordsDirectionType) {
        stateFlow.update { screenState ->
            screenState.copy(requestsBlock = state.value.requestsBlock.copy(directionType = directionType))
        }
    }

    /**
     * An empty choice becomes every RequestsExportType entry, including ALL, so the stored list is
     * never empty after this setter.
     */
    internal fun setRequestTypes(types: List<RequestsExportType>) {
        stateFlow.update { screenState ->
            screenState.copy(
                requestsBlock =
                state.value.requestsBlock.copy(
                    types = types.ifEmpty { RequestsExportType.entries.toList() },
                ),
            )
        }
    }

    internal fun onRequestsDirectionTypeClicked() {
        dispatchViewEvent { showRequestsDirectionPicker(state.value.requestsBlock.directionType) }
    }

    internal fun setRequestsEnabled(isChecked: Boolean) {
        stateFlow.update { screenState ->
            screenState.copy(requestsBlock = state.value.requestsBlock.copy(isChecked = isChecked))
        }
    }

    internal fun onRequestsTypeClicked() {
        dispatchViewEvent { showRequestTypePicker() }
    }

    /**
     * The picker opens with the current range so the user edits it instead of starting fresh.
     */
    internal fun onSelectDatesRangeClick() {
        dispatchViewEvent { showDatesRange(state.value.dateRange.from, state.value.dateRange.to) }
    }

    /**
     * The picker groups are rebuilt before the event so their isSelected flags reflect the current
     * relative. The event carries this view model so the picker can send its choice back.
     */
    internal fun onSelectPersonClicked() {
        launch {
            getRelativePickerModels()
            dispatchViewEvent(SelectPersonEvent(this@ExportRecordsViewModel))
        }
    }

    /**
     * Nothing is sent when validate fails, and validate itself writes the error flags into state.
     * State is read once into newState after the launch, so the whole request is built from one
     * consistent snapshot.
     */
    internal fun requestExportData(isSubscriptionNeeded: Boolean) {
        if (validate()) {
            launch {
                val newState = state.value
                val calendars = userCalendarProvider.getAllNotDeletedAndNotDisabled()
                val calendarUuids = calendars.map { it.uuid }
                // With isSubscriptionNeeded true, the request ends at nextBillingDate when one is
                // known. Otherwise it ends at the chosen end date. For example, a range ending on
                // the 20th with billing on the 10th and isSubscriptionNeeded true is sent ending
                // on the 10th.
                val toDate = if (isSubscriptionNeeded) newState.nextBillingDate else null
                val lastActiveDate = toDate ?: newState.dateRange.to
                apiProfileService.requestExportData(
                    ExportRecordsRequest(
                        from = newState.dateRange.from.toStartOfDayIso().toInstant().toString(),
                        to = lastActiveDate.toEndOfDayIso().toInstant().toString(),
                        officialUse = newState.certificationNeeded,
                        component =
                        ExportRecordsComponent(
                            chat =
                            if (newState.chatsAndCallsBlock.isChecked && (
                                    newState.chatsAndCallsBlock.personalChatIsChecked ||
                                        newState.chatsAndCallsBlock.groupChatIsChecked
                                    )
                            ) {
                                // A chat component is sent only when the block is on and personal
                                // or group chats are checked. The relative's account uuid is
                                // listed only when personal chats are checked, and groups carries
                                // the group flag as it is.
                                ExportRecordsComponent.ExportChatRequest(
                                    relatives =
                                    if (newState.chatsAndCallsBlock.personalChatIsChecked) {
                                        listOf(newState.selectedRelative?.relativeAccountUuid ?: "")
                                    } else {
                                        null
                                    },
                                    groups = newState.chatsAndCallsBlock.groupChatIsChecked,
                                )
                            } else {
                                null
                            },
                            calls =
                            if (newState.chatsAndCallsBlock.callHistoryIsChecked) {
                                // Calls depend only on callHistoryIsChecked. disableChatsAndCalls
                                // clears that flag when the block is turned off, and the setters
                                // refuse to set it without a relative.
                                ExportRecordsComponent.ExportCallRequest(
                                    listOf(newState.selectedRelative?.relativeAccountUuid ?: ""),
                                )
                            } else {
                                null
                            },
                            requests =
                            if (newState.requestsBlock.isChecked) {
                                // When ALL appears among the chosen types, the fixed
                                // DEFAULT_REQUEST_TYPES list is sent instead. Each type is sent by
                                // its serverName, every RequestState entry is sent as the state
                                // filter, and the direction is the enum name in lower case, so
                                // RECEIVED becomes "received". The calendar filter holds the uuids
                                // of calendars that are neither deleted nor disabled.
                                ExportRecordsComponent.ExportRequestsRequest(
                                    types = (if (newState.requestsBlock.types.contains(RequestsExportType.ALL)) DEFAULT_REQUEST_TYPES else newState.requestsBlock.types).map {
                                        it.serverName
                                    },
                                    stateFilter = RequestState.entries.map { it.toString() },
                                    direction =
                                        newState.requestsBlock.directionType
                                            .name
                                            .lowercase(),
                                    calendarFilter = calendarUuids,
                                )
                            } else {
                                null
                            },
                            expenses =
                            if (newState.expensesBlock.isChecked) {
                                // Expenses use the same lower-case direction name and the same
                                // calendar uuid list as requests.
                                ExportRecordsComponent.ExportExpensesRequest(
                                    direction = newState.expensesBlock.directionType.name.lowercase(),
                                    calendars = calendarUuids,
                                )
                            } else {
                                // Check-ins and session logs have no options, so an empty JSON
                                // object turns each one on and null leaves it out.
                                null
                            },
                            checkIns = if (newState.checkInsBlock.isChecked) buildJsonObject { } else null,
                            sessionLogs =
                            if (newState.inAppSessionsBlock.isChecked) buildJsonObject { } else null,
                        ),
                    ),
                ).await()
                // The event is sent only after the awaited call returns. If the call throws, this
                // line is not reached.
                dispatchViewEvent(ExportSentEvent)
            }
        } else {
            dispatchViewEvent {
                if (state.value.validation.personError) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
    }

    /**
     * Every error flag is reset to the defaults of a new ValidationFields. Each chats and calls
     * setter calls this first, so the user sees old errors disappear as soon as they change
     * something.
     */
    private fun clearValidation() {
        stateFlow.update { screenState -> screenState.copy(validation = ValidationFields()) }
    }

    /**
     * Unchecks all three sub-options and drops the relative in one update, so the state never
     * shows chat options for a missing person.
     */
    private fun disableChatsAndCalls() {
        stateFlow.update { screenState ->
            screenState.copy(
                chatsAndCallsBlock =
                state.value.chatsAndCallsBlock.copy(
                    personalChatIsChecked = false,
                    groupChatIsChecked = false,
                    callHistoryIsChecked = false,
                ),
                selectedRelative = null,
            )
        }
    }

    /**
     * collectLatest cancels the handling of an earlier emission when a newer subscription state
     * arrives, so only the latest value is finished.
     */
    private fun subscribeSubscriptionInfo(): Job =
        launch {
            subscriptionInteractor.observeSubscriptionState().collectLatest { applySubscriptionInfo(it) }
        }

    /**
     * Only the chats and calls block is checked here. The cases are tried in order: the block on
     * with no relative sets personError, and the block on with a relative but none of the three
     * sub-options sets all three option errors. Any other state passes.
     */
    private fun validate(): Boolean =
        when {
            state.value.chatsAndCallsBlock.isChecked &&
                state.value.selectedRelative == null
            -> {
                stateFlow.update { screenState ->
                    screenState.copy(
                        validation =
                        state.value.validation.copy(
                            personError = true,
                        ),
                    )
                }
                false
            }

            state.value.chatsAndCallsBlock.isChecked &&
                state.value.selectedRelative != null &&
                !state.value.chatsAndCallsBlock.personalChatIsChecked &&
                !state.value.chatsAndCallsBlock.groupChatIsChecked &&
                !state.value.chatsAndCallsBlock.callHistoryIsChecked
            -> {
                stateFlow.update { screenState ->
                    screenState.copy(
                        validation =
                        state.value.validation.copy(
                            personalChatError = true,
                            groupChatError = true,
                            callsError = true,
                        ),
                    )
                }

                false
            }

            else -> {
                true
            }
        }

    /**
     * The link is built from one snapshot of state. The chats, requests, expenses, checkIns,
     * sessionLogs and officialUse flags are always added as "true" or "false", and detail
     * parameters follow only for parts that are on.
     */
    private fun buildExportUrl(): String {
        val newState = state.value
        return Uri.parse("https://web.records.example/export-records")
            .buildUpon()
            .apply {
                val formattedFromDate = newState.dateRange.from.formatDateFrom()
                val formattedToDate = newState.dateRange.to.formatDateTo()
                appendQueryParameter(
                    "from",
                    formattedFromDate,
                )
                appendQueryParameter(
                    "to",
                    formattedToDate,
                )
                appendQueryParameter("chats", newState.chatsAndCallsBlock.isChecked.toString())
                // The person details need both the block on and a relative selected. Otherwise
                // only chats=true or chats=false is sent.
                if (newState.chatsAndCallsBlock.isChecked && newState.selectedRelative != null) {
                    appendQueryParameter("accountIds", newState.selectedRelative?.relativeAccountUuid ?: "")
                    appendQueryParameter("personalChats", newState.chatsAndCallsBlock.personalChatIsChecked.toString())
                    appendQueryParameter("groupChats", newState.chatsAndCallsBlock.groupChatIsChecked.toString())
                    appendQueryParameter("callHistory", newState.chatsAndCallsBlock.callHistoryIsChecked.toString())
                }
                appendQueryParameter("requests", newState.requestsBlock.isChecked.toString())
                // ALL is sent as "RECEIVED,SENT", and any other direction as its enum name. For
                // request types, ALL is dropped and the remaining serverNames are joined with
                // commas. Unlike the API request, ALL is not widened here, so [ALL, PICKUP] gives
                // just PICKUP's serverName.
                if (newState.requestsBlock.isChecked) {
                    // export direction
                    if (newState.requestsBlock.directionType == ExportRecordsDirectionType.ALL) {
                        val exportDirections = listOf(ExportRecordsDirectionType.RECEIVED, ExportRecordsDirectionType.SENT)
                        appendQueryParameter(
                            "requestDirection",
                            exportDirections.joinToString(",") { it.name },
                        )
                    } else {
                        appendQueryParameter(
                            "requestDirection",
                            newState.requestsBlock.directionType.name,
                        )
                    }

                    // export request types
                    appendQueryParameter(
                        "requestTypes",
                        newState.requestsBlock.types.filterNot { it == RequestsExportType.ALL }.joinToString(",") { type ->
                            type.serverName
                        },
                    )
                }
                appendQueryParameter("expenses", newState.expensesBlock.isChecked.toString())
                if (newState.expensesBlock.isChecked) {
                    // Expense directions follow the same rule in upper case, so a RECEIVED choice
                    // is sent as "RECEIVED", while the API request sends "received".
                    if (newState.expensesBlock.directionType == ExportRecordsDirectionType.ALL) {
                        val exportDirections = listOf(ExportRecordsDirectionType.RECEIVED, ExportRecordsDirectionType.SENT)
                        appendQueryParameter(
                            "expenseDirection",
                            exportDirections.joinToString(",") { it.name.uppercase() },
                        )
                    } else {
                        appendQueryParameter(
                            "expenseDirection",
                            newState.expensesBlock.directionType.name.uppercase(),
                        )
                    }
                }
                appendQueryParameter(
                    "checkIns",
                    newState.checkInsBlock.isChecked.toString(),
                )
                appendQueryParameter("sessionLogs", newState.inAppSessionsBlock.isChecked.toString())
                appendQueryParameter("officialUse", newState.certificationNeeded.toString())
            }
            .build()
            .toString()
    }

    /**
     * Each group from the factory is copied with its family uuid and circle name. Each user is
     * marked as selected when their uuid equals the selected relative's uuid, so with no relative
     * selected no user is marked.
     */
    private suspend fun getRelativePickerModels() {
        val models = pickerModelFactory.buildPickerModels()
        val relativePickerModels =
            models.map {
                WithCircleNamePickerModel(
                    items =
                    it.items.map { user ->
                        RelativePickerModel(
                            title = user.name,
                            isSelected = state.value.selectedRelative?.uuid == user.uuid,
                            avatar = user.avatar,
                            uuid = user.uuid,
                        )
                    },
                    familyUuid = it.familyUuid,
                    circleName = it.circleName,
                )
            }
        stateFlow.update { screenState ->
            screenState.copy(
                relativePickerModels = relativePickerModels,
            )
        }
    }

    companion object {
        /**
         * Sent in place of the user's list whenever the request types contain ALL.
         */
        private val DEFAULT_REQUEST_TYPES = listOf(
            RequestsExportType.REIMBURSEMENT,
            RequestsExportType.PICKUP,
            RequestsExportType.DROP_OFF,
            RequestsExportType.SWAP_DAYS,
            RequestsExportType.OTHER,
        )
    }
}
