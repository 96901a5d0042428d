/*
 * Splits the parenting time of some templates' ranges between the user and the other parent over a
 * window. Both public entry points resolve a list of template uuids and an end instant, then hand
 * them to split. split fetches the ranges through ParentingTimeInteractor, sums each side's
 * minutes clipped to the window for the percentages, then walks the window day by day to count
 * which side held more of each day. When no end is given, the window ends one month after the
 * start of the instant's month.
 */
package com.ixmero.parentingtime.usecase

import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.utils.datetime.toMonthStart
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtimeapi.usecase.ParentingTimeInteractor
import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor
import com.ixmero.parentingtimeapi.usecase.model.ParentingTimeStatisticPercentageModel
import javax.inject.Inject
import kotlin.math.roundToInt
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * The split of parenting time between the user (the ranges marked my) and the other parent. The
 * percentages share the minutes of the period; a day counts for the side that holds most of it,
 * a day without any range counts for neither.
 */
class ParentingTimeStatisticInteractorImpl @Inject constructor(
    private val parentDaysTemplateProvider: ParentDaysTemplateProvider,
    private val parentingTimeInteractor: ParentingTimeInteractor,
    private val userCalendarProvider: UserCalendarProvider,
) : ParentingTimeStatisticInteractor {

    /**
     * A null parentDayUuid becomes an empty list, so split answers all zeros. A null endInstant
     * falls back to monthEnd(instant).
     */
    override suspend fun calculateTimeStats(
        parentDayUuid: String?,
        instant: Instant,
        endInstant: Instant?,
        isPlanned: Boolean
    ): ParentingTimeStatisticPercentageModel =
        split(listOfNotNull(parentDayUuid), instant, endInstant ?: monthEnd(instant), isPlanned)

    override suspend fun getStatisticPercentage(calendarUuid: String, from: Instant): ParentingTimeStatisticPercentageModel {
        // A template is kept when deleted is not true (null counts as not deleted) and its
        // calendarUuids contain the calendar; a null calendarUuids drops it.
        val templateUuids = parentDaysTemplateProvider.getAll()
            .filter { it.deleted != true && it.calendarUuids?.contains(calendarUuid) == true }
            .map { it.uuid }
        // The calendar figures always use actual ranges, never planned ones.
        return split(templateUuids, from, monthEnd(from), false)
    }

    /**
     * The start of the instant's month as toMonthStart gives it, moved one month on, so any
     * instant in March ends at the start of April.
     */
    private fun monthEnd(instant: Instant): Instant =
        instant.toZonedDateTime().toMonthStart().plusMonths(1).toInstant()

    private suspend fun split(templateUuids: List<String>, from: Instant, to: Instant, isPlanned: Boolean): ParentingTimeStatisticPercentageModel {
        // With no templates the provider is never asked.
        if (templateUuids.isEmpty()) return ParentingTimeStatisticPercentageModel(0, 0, 0, 0)
        val ranges = parentingTimeInteractor.getRanges(from, to, templateUuids, isPlanned)
        // Each range counts only its minutes inside the window, so a range that starts before from
        // adds just its part after from.
        val meMinutes = ranges.filter { it.my }.sumOf { minutesWithin(it, from, to) }
        val otherMinutes = ranges.filterNot { it.my }.sumOf { minutesWithin(it, from, to) }
        val total = meMinutes + otherMinutes
        // Only the user's share is rounded; the other side takes the rest, so the two always sum
        // to 100 unless there are no minutes. For example, 1000 against 2000 minutes gives 33.33,
        // which rounds to 33, leaving 67.
        val mePercentage = if (total == 0L) 0 else (meMinutes * 100.0 / total).roundToInt()
        val otherPercentage = if (total == 0L) 0 else 100 - mePercentage

        var meDays = 0
        var otherDays = 0
        var day = from.toZonedDateTime().toLocalDate()
        // Stepping back one nanosecond keeps an end at exactly midnight from adding a day that
        // holds no time. From March 1 00:00 to April 1 00:00, the last day is March 31.
        val lastDay = to.minusNanos(1).toZonedDateTime().toLocalDate()
        while (!day.isAfter(lastDay)) {
            // The first and last days are clipped to the window, so a partial day weighs only its
            // minutes inside it.
            val dayStart = maxOf(day.start(), from)
            val dayEnd = minOf(day.plusDays(1).start(), to)
            val me = ranges.filter { it.my }.sumOf { minutesWithin(it, dayStart, dayEnd) }
            val other = ranges.filterNot { it.my }.sumOf { minutesWithin(it, dayStart, dayEnd) }
            when {
                me > other -> meDays++
                other > me -> otherDays++
            }
            day = day.plusDays(1)
        }
        return ParentingTimeStatisticPercentageModel(mePercentage, otherPercentage, meDays, otherDays)
    }

    /**
     * The day's start as an Instant, taken through toZonedDateTime.
     */
    private fun LocalDate.start(): Instant = toZonedDateTime().toInstant()

    /** The minutes of the range inside [from, to); a range without both ends counts none. */
    private fun minutesWithin(range: ParentDayRange, from: Instant, to: Instant): Long {
        val start = range.pickupAt ?: return 0
        val end = range.dropoffAt ?: return 0
        val clippedStart = maxOf(start, from)
        val clippedEnd = minOf(end, to)
        // toMinutes drops the seconds, so 90 seconds counts as 1 minute. A range that ends before
        // the clipped start counts 0.
        return if (clippedEnd.isAfter(clippedStart)) Duration.between(clippedStart, clippedEnd).toMinutes() else 0
    }
}
