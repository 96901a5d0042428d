/*
 * Drives a statistics screen whose tabs show either one calendar or, when the calendar uuid is
 * empty, all calendars. On first attach it looks up the selected calendar, shows its title and
 * colour, and has the view refresh the toolbar for the current tab; start then hands the tabs
 * their calendar uuids. Tab changes and calendar switches work on copies of params, and either
 * refresh the toolbar or replace the whole screen with a new tabs screen. Export methods call the
 * export service through a progress wrapper and show a success dialog afterwards. A subscription
 * flow, collected anew on every attach, keeps the latest subscription info for expiry checks.
 */
package com.ixmero.statistic.container.mvp

import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.features.calendar.CalendarUtils
import com.ixmero.data.api.ApiExportService
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeWizardParams
import com.ixmero.statistic.container.adapter.model.GeneralInitTabsParams
import com.ixmero.statistic.storage.StatisticsStorage
import com.ixmero.statistic.tabs.common.model.ExportInfo
import com.ixmero.statisticapi.navigation.StatisticsNavigate
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.Instant
import com.ixmero.common.ui.mvp.BaseView
import timber.log.Timber
import javax.inject.Inject

/**
 * Presenter for the tabs container. params is a var because tabChanged stores a copy with the new
 * tab, and later calendar switches, template creation and the calendar picker read that stored
 * copy.
 */
@InjectViewState
class StatisticTabsContainerPresenter @Inject constructor(
    private var params: GeneralStatisticTabsParams,
    private val exportService: ApiExportService,
    private val userCalendarProvider: UserCalendarProvider,
    private val calendarGroupProvider: CalendarGroupProvider,
    private val relationProvider: RelationProvider,
    private val calendarUtils: CalendarUtils,
    private val storage: StatisticsStorage,
    private val statisticsNavigate: StatisticsNavigate,
    private val parentingTimeNavigate: ParentingTimeNavigate,
    private val prefUserInfo: PrefUserInfo,
    private val settingsUtils: SettingsUtils,
    private val accountProvider: AccountProvider,
    private val subscriptionInteractor: Lazy<SubscriptionInteractor>
) : BasePresenter<StatisticTabsContainerView>() {

    /**
     * Null in all-calendars mode, and also when the uuid in params matched no stored calendar.
     */
    private var selectedCalendar: UserCalendar? = null

    /**
     * Stays false until the onFirstViewAttach coroutine reaches its assignment, so
     * getHasAccountAccess called before then returns false.
     */
    private var hasAccountAccess = false

    /**
     * Kept so a later attach can cancel the previous collector before it starts a new one.
     */
    private var subscriptionJob: Job? = null
    /**
     * Null until the subscription flow emits for the first time.
     */
    private var subscriptionInfo: AppCloseSubscriptionInfo? = null

    /**
     * Runs on every attach, unlike onFirstViewAttach, so the subscription flow is collected again
     * whenever the view comes back.
     */
    override fun attachView(view: StatisticTabsContainerView?) {
        super.attachView(view)
        subscribeOnSubscription()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            // An empty uuid selects all-calendars mode.
            if (params.calendarUuid == "") {
                selectedCalendar = null
                viewState.showAllCalendarTitle()
            } else {
                selectedCalendar = userCalendarProvider.getByUuid(params.calendarUuid)
                // A failed lookup falls back to the all-calendars title, although params still
                // hold the unknown uuid.
                selectedCalendar?.let {
                    viewState.showCalendarTitle(
                        title = it.title.orEmpty(),
                        color = settingsUtils.getCalendarColor(it.settings)
                    )
                } ?: viewState.showAllCalendarTitle()
            }
            // The role check, the account flag and the toolbar refresh run in that order inside
            // one coroutine, so the flag is already set when refreshToolbar is called.
            val isParenting = isMyRoleParent(selectedCalendar)
            hasAccountAccess = accountProvider.getCurrentAccount()
            viewState.refreshToolbar(params.tab, isParenting)
        }
    }

    fun start() {
        scope.launch {
            // One calendar gives a one-item list. All-calendars mode loads every uuid that is
            // neither deleted nor disabled; for example, three active calendars give three uuids.
            val allCalendarUuids = if (params.calendarUuid != "") {
                listOf(params.calendarUuid)
            } else {
                userCalendarProvider.getAllNotDeletedAndNotDisabledUuids()
            }
            viewState.initTabs(
                GeneralInitTabsParams(
                    startDate = params.startDate,
                    showCurrency = params.showCurrency,
                    tab = params.tab,
                    calendarUuids = allCalendarUuids
                )
            )
        }
    }

    /**
     * Returns null before the first subscription emission, or when the latest info carries no
     * expiry date.
     */
    fun getSubscriptionExpiredDate(): Instant? {
        return subscriptionInfo?.expiredDate
    }

    fun getHasAccountAccess(): Boolean {
        return hasAccountAccess
    }

    /**
     * A null calendar or a missing group does not stop the method early; an empty uuid is passed
     * on, so all-calendars mode still makes both provider calls.
     */
    private suspend fun isMyRoleParent(calendar: UserCalendar?): Boolean {
        val groupUuid = calendar?.calendarGroupUuid ?: ""
        val group = calendarGroupProvider.getByUuid(groupUuid)
        val familyUuid = group?.familyUuid ?: ""

        return RelationType.PARENT == relationProvider.getFamilyMembers(familyUuid)
    }

    fun tabChanged(currentTab: GeneralStatisticTabsParams.Tab) {
        scope.launch {
            // The stored copy lets later calendar switches map from the tab the user is on now.
            params = params.copy(tab = currentTab)
            val isParenting = isMyRoleParent(selectedCalendar)
            viewState.refreshToolbar(params.tab, isParenting)
        }
    }

    fun showTabs(params: GeneralStatisticTabsParams) {
        // Swaps the current screen for a new tabs screen built from the given params; the
        // presenter's own params stay as they were.
        viewState.replaceScreen(statisticsNavigate.tabsScreen(params))
    }

    fun newCalendarSelected(newCalendarUuid: String) {
        scope.launch {
            // An empty uuid stands for the default calendar, which can still resolve to null.
            val calendar = if (newCalendarUuid.isEmpty()) {
                calendarUtils.defaultCalendar()
            } else {
                userCalendarProvider.getByUuid(newCalendarUuid)
            }
            // Keep the current tab when it fits the new calendar's kind, otherwise switch to a tab of that kind
            when {
                // The branches are checked in order, so a calendar that matches several kinds
                // takes the first one. A failed lookup and an unrecognised kind both end in
                // reportUnknownCalendarType.
                calendar == null -> reportUnknownCalendarType()

                calendarUtils.isGeneralCalendar(calendar) -> {
                    // A general calendar is saved and passed as an empty uuid, so the new screen
                    // opens in all-calendars mode instead of for this calendar.
                    prefUserInfo.setSelectedCalendarUuid("")
                    // Example: Parenting.Notes becomes General.Notes, a General tab stays as it
                    // is, and Parenting.Schedule becomes General.Reimbursement.
                    val newTab = when (params.tab) {
                        is GeneralStatisticTabsParams.Tab.Parenting.Notes -> GeneralStatisticTabsParams.Tab.General.Notes
                        is GeneralStatisticTabsParams.Tab.General -> params.tab
                        else -> GeneralStatisticTabsParams.Tab.General.Reimbursement
                    }
                    showTabs(params.copy(calendarUuid = "", tab = newTab))
                }

                calendarUtils.isParentingCalendar(calendar) -> {
                    prefUserInfo.setSelectedCalendarUuid(calendar.uuid)
                    // Example: General.Notes becomes Parenting.Notes, a Parenting tab stays, and
                    // General.Reimbursement becomes Parenting.Schedule.
                    val newTab = when (params.tab) {
                        is GeneralStatisticTabsParams.Tab.General.Notes -> GeneralStatisticTabsParams.Tab.Parenting.Notes
                        is GeneralStatisticTabsParams.Tab.Parenting -> params.tab
                        else -> GeneralStatisticTabsParams.Tab.Parenting.Schedule
                    }
                    showTabs(params.copy(calendarUuid = calendar.uuid, tab = newTab))
                }

                calendarUtils.isReimbursementCalendar(calendar) -> {
                    // Uses the same tab mapping as the general branch, but saves and passes this
                    // calendar's own uuid.
                    prefUserInfo.setSelectedCalendarUuid(calendar.uuid)
                    val newTab = when (params.tab) {
                        is GeneralStatisticTabsParams.Tab.Parenting.Notes -> GeneralStatisticTabsParams.Tab.General.Notes
                        is GeneralStatisticTabsParams.Tab.General -> params.tab
                        else -> GeneralStatisticTabsParams.Tab.General.Reimbursement
                    }
                    showTabs(params.copy(calendarUuid = calendar.uuid, tab = newTab))
                }

                else -> reportUnknownCalendarType()
            }
        }
    }

    fun reportUnknownCalendarType() {
        // Logs the error and then closes the screen.
        Timber.e(LogException("Can't recognize calendar type"))
        viewState.exit()
    }

    fun exportExpenses(exportInfo: ExportInfo) {
        launchSafely {
            loadingWithProgress(
                exportService.exportExpenses(
                    startDate = exportInfo.startDate,
                    endDate = exportInfo.endDate,
                    emails = exportInfo.emails,
                    fileNameMask = exportInfo.fileNameMask
                )
            )
            // Reached only if the export call returned without throwing.
            viewState.showExportSuccessDialog()
        }
    }

    fun exportRequests(exportInfo: ExportInfo) {
        launchSafely {
            // The General tabs export pick-up, drop-off and other requests; every other tab,
            // Parenting ones included, exports trades only.
            val requestTypes = when (exportInfo.tab) {
                is GeneralStatisticTabsParams.Tab.General -> {
                    listOf(RequestType.PICK_UP, RequestType.DROP_OFF, RequestType.OTHER)
                }

                else -> listOf(RequestType.TRADE)
            }
            loadingWithProgress(
                exportService.exportRequestsByTypes(
                    startDate = exportInfo.startDate,
                    endDate = exportInfo.endDate,
                    emails = exportInfo.emails,
                    requestTypes = requestTypes,
                    fileNameMask = exportInfo.fileNameMask
                )
            )
            viewState.showExportSuccessDialog()
        }
    }

    fun exportReimbursementRequests(exportInfo: ExportInfo) {
        launchSafely {
            // The same request export, narrowed to reimbursement requests whatever the current
            // tab.
            loadingWithProgress(
                exportService.exportRequestsByTypes(
                    startDate = exportInfo.startDate,
                    endDate = exportInfo.endDate,
                    emails = exportInfo.emails,
                    requestTypes = listOf(RequestType.REIMBURSEMENT),
                    fileNameMask = exportInfo.fileNameMask
                )
            )
            viewState.showExportSuccessDialog()
        }
    }

    fun exportNotes(exportInfo: ExportInfo) {
        launchSafely {
            // The notes export takes calendar uuids and no emails, and cuts the start and end
            // instants down to local dates through the zoned conversion.
            loadingWithProgress(
                exportService.exportNotes(
                    calendarUuids = exportInfo.calendarUuids,
                    startDate = exportInfo.startDate.toZonedDateTime().toLocalDate(),
                    endDate = exportInfo.endDate.toZonedDateTime().toLocalDate(),
                    fileNameMask = exportInfo.fileNameMask
                )
            )
            viewState.showExportSuccessDialog()
        }
    }

    fun clearAndExit() {
        // Storage is cleared before the exit call, while the presenter can still reach it.
        storage.clear()
        viewState.exit()
    }

    fun createTemplate() {
        // All-calendars mode opens the wizard at once with default params. Otherwise the calendar
        // is loaded first, and an unknown uuid yields a wizard with both ids null.
        if (params.calendarUuid == "") {
            viewState.openScreen(
                parentingTimeNavigate.parentingTimeWizardScreen(
                    ParentingTimeWizardParams()
                )
            )
        } else {
            scope.launch {
                val userCalendar = userCalendarProvider.getByUuid(params.calendarUuid)
                viewState.openScreen(
                    parentingTimeNavigate.parentingTimeWizardScreen(
                        ParentingTimeWizardParams(
                            calendarGroupUuid = userCalendar?.calendarGroupUuid,
                            userCalendarUuid = userCalendar?.uuid
                        )
                    )
                )
            }
        }
    }

    fun checkActiveSubscription(
        delay: Long = 0L,
        onActiveSubscriptionAction: () -> Unit
    ) {
        scope.launch {
            // The wait is skipped for zero or negative values.
            if (delay > 0L) kotlinx.coroutines.delay(delay)
            // Lazy.get resolves the interactor on first use. The acknowledgePurchases result
            // decides whether the callback runs inside this coroutine or the subscription-required
            // prompt is shown.
            val isActive = subscriptionInteractor.get().acknowledgePurchases()
            if (isActive) {
                onActiveSubscriptionAction()
            } else {
                viewState.showSubscriptionIsRequired(BaseView.SubscriptionAction.DEFAULT)
            }
        }
    }

    private fun subscribeOnSubscription() {
        // Cancelling first means repeated attaches leave only one collector writing
        // subscriptionInfo.
        subscriptionJob?.cancel()
        subscriptionJob = scope.launch {
            // Each emission overwrites the field, so only the newest subscription state is kept.
            subscriptionInteractor.get().observeSubscriptionState().collectLatest {
                this@StatisticTabsContainerPresenter.subscriptionInfo = it
            }
        }
    }

    fun showChooseCalendarDialog() {
        scope.launch {
            // Follows the same rule as newCalendarSelected: an empty uuid resolves to the default
            // calendar.
            val currentCalendar = if (params.calendarUuid == "") {
                calendarUtils.defaultCalendar()
            } else {
                userCalendarProvider.getByUuid(params.calendarUuid)
            }
            // A null calendar passes null picker params to the view.
            viewState.showCalendarPicker(currentCalendar?.toPickerParams(settingsUtils = settingsUtils))
        }
    }
}
