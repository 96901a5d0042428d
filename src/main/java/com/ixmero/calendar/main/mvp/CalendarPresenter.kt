package com.ixmero.calendar.main.mvp

import com.ixmero.calendar.R
import com.ixmero.calendar.main.mvp.model.CalendarDrawerItem
import com.ixmero.calendar.main.usecase.CalendarInteractor
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.calendar.CalDavProvider
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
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
import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor
import com.ixmero.requestsapi.usecase.RequestsInteractor
import com.ixmero.statisticapi.navigation.StatisticsNavigate
import dagger.Lazy
import moxy.InjectViewState
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * The calendar tab: its title (the month the pages are on), the calendars it shows (all that the
 * user did not hide) and whether the add buttons may open (a filled-in profile).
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
        onDateChanged(LocalDate.now())
        launchSafely {
            val visible = userCalendarProvider.getAllNotDeletedAndNotDisabled()
                .filter { it.uuid !in prefCalendar.hiddenCalendarUuids }
            viewState.renderCalendarTitle(
                visible.singleOrNull()?.title ?: resourceUtils.getString(R.string.calendar_all_calendars)
            )
            val account = accountProvider.findAccountByUuid(prefUserInfo.getMyUuid())
            viewState.initFabListeners(!account?.firstName.isNullOrBlank())
            val calendars = userCalendarProvider.getAllNotDeletedAndNotDisabled().sortedBy { it.position ?: 0 }
            val drawerItems = calendarGroupProvider.getAllGroups().sortedBy { it.createdAt }.flatMap { group ->
                listOf(CalendarDrawerItem.Group(group.uuid, group.title.orEmpty())) +
                    calendars.filter { it.calendarGroupUuid == group.uuid }
                        .map { CalendarDrawerItem.Calendar(it.uuid, it.title.orEmpty(), settingsUtils.getCalendarColor(it.settings)) } +
                    CalendarDrawerItem.AddCalendar(group.uuid)
            }
            viewState.renderDrawerItems(drawerItems, !account?.firstName.isNullOrBlank())
        }
        launchSafely { showTabAction() }
    }

    /** The tab's first-run action: the calendar presets, offered once, for the group of the user's family. */
    private suspend fun showTabAction() {
        val action = navigationHandler.requestTabNavigationAction(NavigationTab.CALENDAR)?.actionType ?: return
        if (action == CalendarActionType.SHOW_CALENDAR_PRESETS) {
            prefFirstActions.isCalendarPresetsForNewUserWasShowed = true
            val families = familyProvider.getAll().map { it.uuid }
            viewState.showPresetsScreen(calendarGroupProvider.getAllGroups().firstOrNull { it.familyUuid in families }?.uuid.orEmpty())
        }
        navigationHandler.actionFinished(action)
    }

    /** The pages moved to [date]: the title names its month. */
    fun onDateChanged(date: LocalDate) {
        viewState.updateTitleDate(titleFormat.format(date).replaceFirstChar { it.titlecase(Locale.getDefault()) })
    }
}
