package com.ixmero.calendar.main.mvp

import androidx.lifecycle.asFlow
import com.ixmero.calendar.R
import com.ixmero.calendar.base.models.CalendarNotesForDay
import com.ixmero.calendar.main.mvp.model.CalendarDrawerItem
import com.ixmero.calendar.main.usecase.CalendarInteractor
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.isMoneyRequest
import com.ixmero.common.utils.moneyAmount
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.calendar.CalDavProvider
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.model.profile.DependedType
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.data.usecase.DataCacheInteractor
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.expensesapi.usecase.ExpenseInteractor
import com.ixmero.mainapi.CalendarActionType
import com.ixmero.mainapi.NavigationHandler
import com.ixmero.navigation.NavigationTab
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor
import com.ixmero.requestsapi.usecase.RequestsInteractor
import com.ixmero.statisticapi.navigation.StatisticsNavigate
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import moxy.InjectViewState
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * The calendar tab: its title (the month the pages are on), the calendars it shows (all that the
 * user did not hide) and whether the add buttons may open (a filled-in profile); under the pages the
 * month's parenting-time split (one parenting calendar shown) or its money line.
 */
@InjectViewState
class CalendarPresenter @Inject constructor(
    private val userCalendarProvider: UserCalendarProvider,
    private val familyProvider: FamilyProvider,
    private val relativeProvider: RelativeProvider,
    private val relationProvider: RelationProvider,
    private val calendarGroupProvider: CalendarGroupProvider,
    private val accountProvider: AccountProvider,
    private val dataCacheInteractor: DataCacheInteractor,
    private val parentingTimeStatisticInteractor: ParentingTimeStatisticInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val prefUserInfo: PrefUserInfo,
    private val prefCalendar: PrefCalendar,
    private val prefFirstActions: PrefFirstActions,
    private val resourceUtils: ResourceUtils,
    private val calDavProvider: CalDavProvider,
    private val statisticsNavigate: StatisticsNavigate,
    private val calendarInteractor: CalendarInteractor,
    private val expenseInteractor: ExpenseInteractor,
    private val requestsInteractor: RequestsInteractor,
    private val settingsUtils: SettingsUtils,
    private val navigationHandler: NavigationHandler,
    private val relativesInteractor: RelativesInteractor,
    private val parentingTimeNavigate: Lazy<ParentingTimeNavigate>,
) : BasePresenter<CalendarView>() {

    private val titleFormat = DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())

    override fun onFirstViewAttach() {
        launchSafely { showTabAction() }
    }

    /** On each return to the tab the calendars and the month's line are read again: what was made meanwhile shows. */
    override fun attachView(view: CalendarView?) {
        super.attachView(view)
        showCalendars()
        onDateChanged(shownDate)
    }

    /** Calendars or events were stored: the drawer and the pages read them again. */
    fun onCalendarsChanged() {
        showCalendars()
        viewState.refreshEvents()
    }

    /** The drawer's calendars (each marked when shown), the title naming the one shown and the add buttons it takes. */
    private fun showCalendars() {
        launchSafely {
            val visible = visibleCalendars()
            viewState.renderCalendarTitle(
                visible.singleOrNull()?.title ?: resourceUtils.getString(R.string.calendar_all_calendars)
            )
            val account = accountProvider.findAccountByUuid(prefUserInfo.getMyUuid())
            viewState.initFabListeners(!account?.firstName.isNullOrBlank())
            val calendars = userCalendarProvider.getAllNotDeletedAndNotDisabled().sortedBy { it.position ?: 0 }
            val drawerItems = calendarGroupProvider.getAllGroups().sortedBy { it.createdAt }.flatMap { group ->
                listOf(CalendarDrawerItem.Group(group.uuid, group.title.orEmpty())) +
                    calendars.filter { it.calendarGroupUuid == group.uuid }
                        .map { CalendarDrawerItem.Calendar(it.uuid, it.title.orEmpty(), settingsUtils.getCalendarColor(it.settings), it in visible) } +
                    CalendarDrawerItem.AddCalendar(group.uuid)
            }
            viewState.renderDrawerItems(drawerItems, !account?.firstName.isNullOrBlank())
            val calendar = calendar(visible) ?: return@launchSafely
            val familyUuid = familyUuid(calendar)
            viewState.updateItemsByCalendar(
                Instant.now(), calendar, visible.size != 1,
                RelationType.PARENT == relationProvider.getFamilyMembers(familyUuid.orEmpty()),
                !account?.firstName.isNullOrBlank(), familyUuid != null && relativesInteractor.getPetRelatives(familyUuid).isNotEmpty()
            )
        }
    }

    /** A calendar's eye in the drawer: a shown calendar is hidden (no longer the default one), a hidden one shown again, as the settings' switch. */
    fun onCalendarVisibilityClick(calendarUuid: String) {
        val hidden = prefCalendar.hiddenUuids()
        if (calendarUuid in hidden) prefCalendar.setHiddenUuids(hidden - calendarUuid)
        else {
            prefCalendar.setHiddenUuids(hidden + calendarUuid)
            if (prefCalendar.defaultUuid() == calendarUuid) {
                prefCalendar.setDefaultUuid("")
                prefUserInfo.setDefaultUuid("")
            }
        }
        showCalendars()
        onDateChanged(shownDate)
        viewState.refreshEvents()
    }

    private var shownDate = LocalDate.now()

    /** The tab's first-run action: the calendar presets, offered once, for the group of the user's family. */
    private suspend fun showTabAction() {
        val action = navigationHandler.requestTabNavigationAction(NavigationTab.CALENDAR)?.actionType ?: return
        when (action) {
            CalendarActionType.SHOW_CALENDAR_PRESETS -> {
                prefFirstActions.isCalendarPresetsForNewUserWasShowed = true
                val families = familyProvider.getAll().map { it.uuid }
                viewState.showPresetsScreen(calendarGroupProvider.getAllGroups().firstOrNull { it.familyUuid in families }?.uuid.orEmpty())
            }
            CalendarActionType.SHOW_CALENDAR_DRAWER -> {
                prefFirstActions.isCalendarDrawerForNewUserWasShowed = true
                viewState.openDrawer()
            }
            CalendarActionType.WARNING_CAL_DAV_DIALOG -> viewState.showCalendarWarningDialog()
        }
        navigationHandler.actionFinished(action)
    }

    private var monthJob: Job? = null

    /** The pages moved to [date]: the title names its month, the line under the pages counts it. */
    fun onDateChanged(date: LocalDate) {
        shownDate = date
        viewState.updateTitleDate(titleFormat.format(date).replaceFirstChar { it.titlecase(Locale.getDefault()) })
        val from = date.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        val to = date.withDayOfMonth(1).plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        dataCacheInteractor.checkAndGetItemsAsync(from, to)
        monthJob?.cancel()
        monthJob = launchSafely {
            val visible = visibleCalendars()
            val parenting = visible.singleOrNull()?.takeUnless { it.dependentUuids.isNullOrEmpty() }
            if (parenting != null) {
                return@launchSafely viewState.setParentingTime(parentingTimeStatisticInteractor.getStatisticPercentage(parenting.uuid, from))
            }
            // as the statistics: an item on none of the shown calendars is left out, one without calendars counts
            val shown = { uuids: List<String>? -> uuids.isNullOrEmpty() || uuids.any { uuid -> visible.any { it.uuid == uuid } } }
            val currency = if (currencyInteractor.needShowUsdCurrency()) "$" else ""
            requestsInteractor.getAllByParamsLive(null, startDate = from, endDate = to).asFlow()
                .combine(expenseInteractor.getMineOrCopyNotDeletedByParamsLive(null, startDate = from, endDate = to).asFlow()) { requests, expenses ->
                    viewState.renderMoneyBottomBar(
                        currency + TextTools.formatMoney(requests.filter { it.isMoneyRequest() && shown(it.calendarUuids) }.sumOf { it.moneyAmount }),
                        currency + TextTools.formatMoney(expenses.filter { shown(it.calendarUuids) }.sumOf { it.amount ?: 0.0 }),
                    )
                }.collect()
        }
    }

    /** The line under the pages: the statistics of the calendar shown (all calendars when more are shown) on [tab], at the month shown. */
    fun onStatisticsClick(tab: GeneralStatisticTabsParams.Tab) = launchSafely {
        val params = GeneralStatisticTabsParams(visibleCalendars().singleOrNull()?.uuid.orEmpty(), tab, shownDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        viewState.navigateToScreen(statisticsNavigate.tabsScreen(params))
    }

    /** A fab about children or pets (a request on the schedule): [open] once the family has one, else the dialog that adds it. */
    fun onDependentAction(open: () -> Unit) = launchSafely {
        val calendar = calendar(visibleCalendars())
        val familyUuid = familyUuid(calendar) ?: return@launchSafely viewState.showAddFamilyDialog()
        when {
            relativesInteractor.getChildRelatives(familyUuid).isNotEmpty() || relativesInteractor.getPetRelatives(familyUuid).isNotEmpty() -> open()
            else -> showAddDependentDialog(calendar, familyUuid)
        }
    }

    /** The family has neither children nor pets: a pets' calendar asks for a pet, any other for a child. */
    private fun showAddDependentDialog(calendar: UserCalendar?, familyUuid: String) =
        if (isPetCalendar(calendar)) viewState.showAddPetDialog(familyUuid) else viewState.showAddChildDialog(familyUuid)

    private fun isPetCalendar(calendar: UserCalendar?) = calendar?.dependentsType.equals(DependedType.PET.name, ignoreCase = true)

    /** The parenting-time fab: the schedule wizard for the family's children (else its pets; a pets' calendar: its pets) in the calendar's group. */
    fun onParentingTimeClick() = launchSafely {
        val calendar = calendar(visibleCalendars())
        val familyUuid = familyUuid(calendar) ?: return@launchSafely viewState.showAddFamilyDialog()
        when {
            !isPetCalendar(calendar) && relativesInteractor.getChildRelatives(familyUuid).isNotEmpty() ->
                viewState.launchPTWizard(calendar?.calendarGroupUuid.orEmpty(), Flow.Child)
            relativesInteractor.getPetRelatives(familyUuid).isNotEmpty() -> viewState.launchPTWizard(calendar?.calendarGroupUuid.orEmpty(), Flow.Pet)
            else -> showAddDependentDialog(calendar, familyUuid)
        }
    }

    /** The notes fab: the notes of [day] in the one calendar shown (all calendars' when more are shown). */
    fun onNotesClick(day: LocalDate) = launchSafely {
        val calendarUuid = visibleCalendars().singleOrNull()?.uuid
        viewState.showCalendarNotes(CalendarNotesForDay(null, calendarUuid, 0, false, day))
    }

    private suspend fun visibleCalendars() =
        userCalendarProvider.getAllNotDeletedAndNotDisabled().filter { it.uuid !in prefCalendar.hiddenCalendarUuids }

    /** The one calendar shown, else the default one. */
    private suspend fun calendar(visible: List<UserCalendar>) =
        visible.singleOrNull() ?: userCalendarProvider.getByUuid(prefCalendar.defaultUuid()) ?: visible.firstOrNull()

    /** The family of the calendar's group, else the user's first. */
    private suspend fun familyUuid(calendar: UserCalendar?) =
        calendar?.calendarGroupUuid?.let { calendarGroupProvider.getByUuid(it)?.familyUuid } ?: familyProvider.getAll().firstOrNull()?.uuid
}
