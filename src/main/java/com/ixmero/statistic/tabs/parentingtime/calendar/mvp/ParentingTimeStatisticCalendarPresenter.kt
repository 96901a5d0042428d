/*
 * Drives the parenting-time statistics calendar. It builds a relative picker from the calendar's
 * dependents, turns the chosen relative into a ParentTimeFilters value, and pushes a window of
 * per-month tab params to the view through showCalendar. All screen state lives in viewData, and
 * each step replaces it with a copy instead of mutating it. onFirstViewAttach loads the relatives
 * and draws the calendar. Later attaches and relative selections only rebuild the month window
 * with the current filter. The month the user picks is persisted in statisticsStorage and becomes
 * the centre of the next rebuild.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.statistic.ParentTimeFilters
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.backgroundDispatcher
import com.ixmero.data.utils.datetime.toMonthStart
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor
import com.ixmero.statistic.R
import com.ixmero.statistic.storage.StatisticsStorage
import com.ixmero.statistic.tabs.parentingtime.calendar.adapter.StatisticsRelativePickerAdapterItem
import com.ixmero.statistic.tabs.parentingtime.calendar.mvp.model.ParentingTimeStatisticCalendarViewData
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabsParams
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import org.threeten.bp.Instant
import javax.inject.Inject

@InjectViewState
@FragmentScope
internal class ParentingTimeStatisticCalendarPresenter @Inject constructor(
        private val tabsParams: ParentingTimeStatisticTabsParams,
        private val relativeProvider: RelativeProvider,
        private val accountProvider: AccountProvider,
        private val userCalendarProvider: UserCalendarProvider,
        private val resourceUtils: ResourceUtils,
        private val parentingTimeInteractor: ParentingTimeStatisticInteractor,
        private val relativesInteractor: RelativesInteractor,
        private val prefUserInfo: PrefUserInfo,
        private val statisticsStorage: StatisticsStorage
) : BasePresenter<ParentingTimeStatisticCalendarView>() {

    /**
     * Holds all screen state; onFirstViewAttach skips reloading relatives while relativeItems is
     * already filled.
     */
    private var viewData = ParentingTimeStatisticCalendarViewData()

    /**
     * Fetches the percentage for the given calendar and start instant on the presenter scope and
     * hands it straight to the view; nothing is stored in viewData.
     */
    fun calculateStats(calendarUuid: String, from: Instant) {
        scope.launch {
            parentingTimeInteractor.getStatisticPercentage(calendarUuid, from).let {
                viewState.showStatistic(it)
            }
        }
    }

    private fun buildMonthParams(parentTimeFilters: ParentTimeFilters): List<ParentingTimeStatisticTabsParams> {
        // Centres on the month last saved by saveSelectedMonth, falling back to the month in the
        // tab params when nothing is stored.
        val launchMonth = (
            statisticsStorage.getTabModel(GeneralStatisticTabsParams.Tab.Parenting.Schedule)?.selectedMonth
                ?: tabsParams.month
        ).toZonedDateTime()
        // Produces 2 * LAST_INDEX + 1 entries: with 125 that is 251 months, the launch month at
        // position 125 with 125 months before and after it.
        return (-LAST_INDEX..LAST_INDEX).map { index ->
            val month = launchMonth.plusMonths(index)
            ParentingTimeStatisticTabsParams(
                month.toMonthStart().toInstant()!!,
                tabsParams.calendarUuid,
                parentTimeFilters
            )
        }
    }

    /**
     * Placeholder parent with the localized default name, used when no stored PARENT relative
     * belongs to the account.
     */
    private fun getParent(): Relative {
        return Relative(
            uuid = "",
            relationType = RelationType.PARENT,
            name = resourceUtils.getString(R.string.default_parent_name)
        )
    }

    private suspend fun getRelativeAdapterItems(calendarUuid: String): List<StatisticsRelativePickerAdapterItem> {
        return withContext(backgroundDispatcher()) {
            val userCalendar = userCalendarProvider.getByUuid(calendarUuid)
            // A missing calendar or a null dependents list ends the block with null, which the
            // outer elvis turns into an empty list.
            val assignedRelative: List<String> = userCalendar?.dependentUuids ?: return@withContext null
            // The account comes from the first dependent that has one; if none has one, the picker
            // stays empty.
            val accountUuid =
                relativeProvider.getByUuids(assignedRelative).mapNotNull { it.accountUuid }.firstOrNull()
                    ?: return@withContext null
            // Both relative lists are narrowed to the calendar's dependents, so the picker only
            // shows people on this calendar.
            val accountRelatives = relativesInteractor.getAccountRelatives(accountUuid)
                .filter { item -> assignedRelative.any { it == item.uuid } }
            val coParentRelatives = relativesInteractor.getCoParentRelatives(accountUuid)
                .filter { item -> assignedRelative.any { it == item.uuid } }
            // A parent entry is always present thanks to the getParent fallback. The final list
            // runs account relatives, parent, current user, co-parent relatives, and only its
            // first item starts selected.
            val parent = relativeProvider.findByTypes(listOf(RelationType.PARENT)).firstOrNull { it.accountUuid == accountUuid }
                ?: getParent()
            // Adds the signed-in user as a PARENT labelled with the current-user suffix; if the
            // account is not found this is null and filterNotNull drops it.
            val accountRelative = accountProvider.findAccountByUuid(prefUserInfo.userUuid)?.let {
                Relative(uuid = it.uuid, relationType = RelationType.PARENT, avatar = it.avatar,
                    name = "${it.firstName.orEmpty()} (" + resourceUtils.getString(R.string.current_user_suffix) + ")")
            }
            (accountRelatives + parent + accountRelative + coParentRelatives).filterNotNull()
                .mapIndexed { index, relative ->
                    relative.toAdapterItem(selected = index == 0)
                }
        } ?: emptyList()
    }

    /**
     * buildMonthParams reads this value back, so the next updateCalendar centres on the saved
     * month.
     */
    fun saveSelectedMonth(newMonthInstant: Instant) {
        statisticsStorage.saveMonth(GeneralStatisticTabsParams.Tab.Parenting.Schedule, newMonthInstant)
    }

    override fun onFirstViewAttach() {
        scope.launch {
            // ifEmpty keeps items that are already loaded, so relatives are fetched only while the
            // list is empty.
            val relativeItems = viewData.relativeItems.ifEmpty {
                getRelativeAdapterItems(tabsParams.calendarUuid)
            }
            // Full info is shown only when at least one relative was found.
            viewData = viewData.copy(
                relativeItems = relativeItems,
                showFullInfo = relativeItems.isNotEmpty()
            )
            // The first draw uses the filter from the tab params, not viewData.parentingFilter.
            updateCalendar(tabsParams.parentTimeFilters)
        }
    }

    override fun attachView(view: ParentingTimeStatisticCalendarView) {
        super.attachView(view)
        // Redraws with the filter kept in viewData, so a reattached view keeps the last selection.
        scope.launch {
            updateCalendar(viewData.parentingFilter)
        }
    }

    fun onRelativeSelected(item: StatisticsRelativePickerAdapterItem) {
        // Marks only items whose uuid matches the tapped one as selected; all others are
        // deselected.
        val relativeItems: List<StatisticsRelativePickerAdapterItem> =
            viewData.relativeItems.map { it.copy(isSelected = it.uuid == item.uuid) }
        viewData = viewData.copy(relativeItems = relativeItems)
        // With no relatives, the filter stays unchanged and the calendar is not redrawn.
        if (viewData.relativeItems.isNotEmpty()) {
            // The current user maps to MINE, any other PARENT to CO_PARENT, and everything else,
            // children included, to ALL.
            val parentingFilter = when {
                item.uuid == prefUserInfo.userUuid ->  ParentTimeFilters.MINE
                item.uuid != prefUserInfo.userUuid && item.relationType == RelationType.PARENT -> ParentTimeFilters.CO_PARENT
                item.relationType == RelationType.CHILD ->  ParentTimeFilters.ALL
                else -> ParentTimeFilters.ALL
            }
            viewData = viewData.copy(
                parentingFilter = parentingFilter
            )
            updateCalendar(parentingFilter)

        }
    }

    /**
     * isDisconnected is true only for someone other than the current user who is a PARENT or
     * THIRD_PARTY with a null or blank email; a null name becomes an empty string.
     */
    private fun Relative.toAdapterItem(selected: Boolean): StatisticsRelativePickerAdapterItem {
        return StatisticsRelativePickerAdapterItem(
            uuid = uuid,
            name = name ?: "",
            publicId = avatar?.let { PublicId(it) },
            isDisconnected = uuid != prefUserInfo.userUuid &&
                (relationType == RelationType.PARENT || relationType == RelationType.THIRD_PARTY) && email
                .isNullOrBlank(),
            relationType = relationType,
            isSelected = selected
        )
    }

    /**
     * Rebuilds the whole month window on every call and stores the filter with it before handing
     * the new viewData to the view.
     */
    fun updateCalendar(filters: ParentTimeFilters) {
        scope.launch {
            viewData = viewData.run {
                copy(
                    calendarParams = buildMonthParams(filters),
                    parentingFilter = filters
                )
            }
            viewState.showCalendar(viewData)
        }
    }

    companion object {
        /**
         * Number of months shown on each side of the centre month.
         */
        const val LAST_INDEX = 125L
    }
}
