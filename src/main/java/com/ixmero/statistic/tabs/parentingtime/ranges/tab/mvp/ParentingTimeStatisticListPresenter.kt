/*
 * Loads one month of parenting-time ranges and statistics for a child and renders them together in
 * the view. Attaching the view starts a load from the injected params, and the month-stepping
 * methods reload with a copy of the params whose date is the new month start. Each load cancels
 * the previous job, sets the month window from the params date, and fetches templates. It then
 * fetches the ranges for the chosen tab, maps them into view rows with durations clipped to the
 * window, and computes statistics. The window fields are shared, so the stepping methods depend on
 * a load having already assigned them.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtimeapi.usecase.ParentDayRangeInteractor
import com.ixmero.parentingtimeapi.usecase.ParentingTimeInteractor
import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.model.ParentingTimeRangeViewData
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.model.ParentingTimeStatisticListViewData
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

@InjectViewState
class ParentingTimeStatisticListPresenter @Inject constructor(
    private val params: ParentingTimeStatisticListParams,
    private val parentingTimeInteractor: ParentingTimeInteractor,
    private val parentDaysTemplateProvider: ParentDaysTemplateProvider,
    private val parentingTimeStatisticInteractor: ParentingTimeStatisticInteractor,
    private val parentDaysInteractor: ParentDayRangeInteractor,
    private val textTools: TextTools,
) : BasePresenter<ParentingTimeStatisticListView>() {

    /**
     * Start of the displayed month window, assigned inside each load and read by the stepping
     * methods to move one month.
     */
    private lateinit var currentStartTime: ZonedDateTime
    private lateinit var currentEndTime: ZonedDateTime

    /**
     * Holds the load in progress so a newer request can cancel it and only the latest request
     * renders.
     */
    private var loadJob: Job? = null

    override fun attachView(view: ParentingTimeStatisticListView) {
        super.attachView(view)

        loadRanges(params)
    }

    /**
     * For example, a window starting on Mar 1 becomes Apr 1 to May 1, and the reload uses Apr 1 as
     * its date.
     */
    fun showNextMonth() {
        val startTime = currentStartTime
        currentStartTime = startTime.plusMonths(1)
        currentEndTime = startTime.plusMonths(2)
        loadRanges(params.copy(date = currentStartTime.toInstant()))
    }

    /**
     * For example, a window starting on Mar 1 becomes Feb 1 to Mar 1, where the old start becomes
     * the new end.
     */
    fun showPreviousMonth() {
        val startTime = currentStartTime
        currentStartTime = startTime.minusMonths(1)
        currentEndTime = startTime
        loadRanges(params.copy(date = currentStartTime.toInstant()))
    }

    /**
     * Takes params as an argument because the stepping methods pass copies with a changed date,
     * while attach passes the injected ones.
     */
    fun loadRanges(params: ParentingTimeStatisticListParams) {

        loadJob?.cancel()
        loadJob = scope.launch {
            // Both window fields are overwritten here, so the end is always one month after
            // params.date, whatever the caller set before.
            currentStartTime = params.date.toZonedDateTime()
            currentEndTime = params.date.toZonedDateTime().plusMonths(1)

            // The bounds are passed as ISO-8601 strings from Instant.toString, and a null userUuid
            // is sent as an empty string.
            val templates = parentDaysTemplateProvider.findInRangeForChild(
                currentStartTime.toInstant().toString(),
                currentEndTime.toInstant().toString(),
                params.userUuid.orEmpty()
            )

            // Keeps only the requested parent day template; without one, all of the relative's.
            val templateUuids = templates.filter { template ->
                params.dayUuid == null || template.uuid == params.dayUuid
            }.map { parentDay -> parentDay.uuid }

            // Only the PLANNED tab asks for planned ranges, and every other tab gets actual ones
            // with showActual set to true in the rows.
            val isPlannedTime = params.tab == ParentingTimeStatisticListParams.Tab.PLANNED

            val ranges = parentingTimeInteractor.getRanges(
                currentStartTime.toInstant(),
                currentEndTime.toInstant(),
                templateUuids,
                isPlannedTime
            )

            val parentingTimeList =
                mapRanges(ranges, currentStartTime, currentEndTime, !isPlannedTime)

            // Statistics come from the interactor for the month start and a possibly null dayUuid,
            // independently of the mapped rows and the filtered templates.
            val parentingTimeModel =
                parentingTimeStatisticInteractor.calculateTimeStats(
                    parentDayUuid = params.dayUuid,
                    instant = currentStartTime.toInstant(),
                    isPlanned = isPlannedTime
                )

            viewState.render(
                ParentingTimeStatisticListViewData(
                    ranges = parentingTimeList,
                    statistics = parentingTimeModel,
                    dateTitle = currentStartTime.format(ThreeTenUtils.monthFormat()),
                    tab = params.tab,
                    isMine = params.shouldShowMePercentage
                )
            )
        }
    }

    /**
     * Builds one row per range, clipping both durations to the window, and sorts the rows by
     * actual pickup time.
     */
    private fun mapRanges(
        ranges: List<ParentDayRange>,
        currentStartTime: ZonedDateTime,
        currentEndTime: ZonedDateTime,
        showActual: Boolean
    ): List<ParentingTimeRangeViewData> {

        // These hold minute counts, not instants: startTime is pickupAt to dropoffAt, endTime is
        // pickupInitial to dropoffInitial.
        var startTime: Long
        // When the initial times are missing, they fall back to the actual ones, so an unmoved
        // range gets equal durations and a zero difference.
        var endTime: Long
        var pickupAt: ZonedDateTime?
        var dropoffAt: ZonedDateTime?
        var pickupInitialAt: ZonedDateTime?
        var dropoffInitialAt: ZonedDateTime?

        return ranges.map { parentingTimeStatisticItem ->
            startTime = ChronoUnit.MINUTES.between(
                parentingTimeStatisticItem.pickupAt,
                parentingTimeStatisticItem.dropoffAt
            )
            endTime = ChronoUnit.MINUTES.between(
                parentingTimeStatisticItem.pickupInitial ?: parentingTimeStatisticItem.pickupAt,
                parentingTimeStatisticItem.dropoffInitial ?: parentingTimeStatisticItem.dropoffAt
            )

            // The change type uses the unclipped durations together with the range's own
            // time-changed flag.
            val rangeType = parentDaysInteractor.computeChangedType(
                startTime, endTime, parentingTimeStatisticItem.isTimeChanged
            )
            // The mark is based on how far apart the two durations are, taken before clipping to
            // the month. For example, 600 and 480 minutes give 120.
            val rangeText = parentDaysInteractor.describeChange(rangeType, startTime - endTime)

            // Both actual times must be present, since they are used in the minute counts above
            // and forced non-null in the row.
            pickupAt = parentingTimeStatisticItem.pickupAt?.let { instant ->
                instant.toZonedDateTime()
            }
            dropoffAt = parentingTimeStatisticItem.dropoffAt?.let { instant ->
                instant.toZonedDateTime()
            }
            pickupInitialAt = (parentingTimeStatisticItem.pickupInitial ?: parentingTimeStatisticItem.pickupAt)
                ?.toZonedDateTime()
            dropoffInitialAt = (parentingTimeStatisticItem.dropoffInitial ?: parentingTimeStatisticItem.dropoffAt)
                ?.toZonedDateTime()

            // Comparing with == true treats a null time as not crossing the window.
            val isPickupAtBeforeStartDate =
                pickupAt?.isBefore(currentStartTime) == true
            val isDropoffAtAfterEndDate =
                dropoffAt?.isAfter(currentEndTime) == true
            val isPickupAtInitialBeforeStartDate =
                pickupInitialAt?.isBefore(currentStartTime) == true
            val isDropoffAtInitialAfterEndDate =
                dropoffInitialAt?.isAfter(currentEndTime) == true

            // Ranges crossing the month bounds only count the minutes inside the month
            if (isPickupAtBeforeStartDate) {
                // For example, a pickup on Feb 28 at 20:00 and a dropoff on Mar 1 at 08:00, with
                // the window starting Mar 1 at 00:00, count 480 minutes instead of 720.
                startTime = ChronoUnit.MINUTES.between(
                    currentStartTime,
                    dropoffAt
                );
            }
            if (isDropoffAtAfterEndDate) {
                // When both ends cross, the range spans the whole window. A range from Mar 31 at
                // 20:00 to Apr 1 at 06:00, with the window ending Apr 1, counts 240 minutes.
                startTime = ChronoUnit.MINUTES.between(
                    if (isPickupAtBeforeStartDate) currentStartTime else pickupAt, currentEndTime
                );
            }

            // The same clipping is applied to the initial times, so both durations measure only
            // minutes inside the month.
            if (isPickupAtInitialBeforeStartDate) {
                endTime = ChronoUnit.MINUTES.between(
                    currentStartTime,
                    dropoffInitialAt
                );
            }
            if (isDropoffAtInitialAfterEndDate) {
                endTime = ChronoUnit.MINUTES.between(
                    if (isPickupAtInitialBeforeStartDate) currentStartTime else pickupInitialAt, currentEndTime
                );
            }

            // The row keeps the unclipped times for display, and only the formatted durations
            // reflect the clipping.
            ParentingTimeRangeViewData(
                uuid = parentingTimeStatisticItem.uuid,
                startTime = pickupAt!!,
                endTime = dropoffAt!!,
                initStartTime = pickupInitialAt!!,
                initEndTime = dropoffInitialAt!!,
                changedMarkType = rangeType,
                changedMarkText = rangeText,
                displayActualDuration = textTools.formatDuration(startTime),
                displayInitDuration = textTools.formatDuration(endTime),
                showActual = showActual
            )
        }.sortedBy { it.startTime }
    }
}
