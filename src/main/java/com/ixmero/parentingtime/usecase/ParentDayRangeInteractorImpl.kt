/*
 * Keeps in-memory snapshots of user calendars and relatives and answers queries about parent day
 * ranges against them. Two coroutines started at construction collect provider flows and replace
 * these snapshots. Relatives are matched to a range by its dependent uuids, and calendars are then
 * found through those relatives. A second pair of methods classifies how a range's duration
 * changed and turns that result into localized text. Queries made before the flows first emit see
 * empty lists.
 */
package com.ixmero.parentingtime.usecase

import com.ixmero.common.utils.TextTools
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.appScope
import com.ixmero.parentingtime.R
import com.ixmero.parentingtimeapi.usecase.ParentDayRangeInteractor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class ParentDayRangeInteractorImpl @Inject constructor(
    private val relativeProvider: RelativeProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val prefUserInfo: PrefUserInfo,
    private val textTools: TextTools,
    private val resourceUtils: ResourceUtils,
) : ParentDayRangeInteractor {

    /**
     * Replaced as a whole on each emission and never changed in place; empty until the first
     * emission.
     */
    private var calendars: List<UserCalendar> = listOf()
    private var relatives: List<Relative> = listOf()

    init {
        // Each collector needs its own coroutine because collect suspends while the flow stays
        // active, so a second collect in the same launch would not start.
        appScope().launch {
            userCalendarProvider.observeAll().collect {
                // A null emission from the calendar provider leaves an empty snapshot.
                calendars = it.orEmpty()
            }
        }
        appScope().launch {
            relativeProvider.observeFlow().collect {
                relatives = it
            }
        }
    }

    override fun findRelativesForRange(range: ParentDayRange): List<Relative> =
        relatives.filter {
            // A range with null dependent uuids matches no relative.
            range.dependentUuids.orEmpty().contains(it.uuid)
        }

    // Prefer the current user's own calendar, otherwise the first calendar linked to a relative of the range.
    override fun findCalendar(range: ParentDayRange): UserCalendar? =
        calendars.firstOrNull { it.uuid == prefUserInfo.getMyUuid() }
            ?: findCalendarsForRange(range).firstOrNull()

    override fun findCalendarsForRange(range: ParentDayRange): List<UserCalendar> {
        val result : MutableList<UserCalendar> = mutableListOf()

        // Adds at most one calendar per relative, the first that lists that relative; two
        // relatives sharing a calendar add it twice.
        findRelativesForRange(range).forEach { relative ->
            calendars.firstOrNull { it.dependentUuids?.contains(relative.uuid) == true }?.let {
                result.add(it)
            }
        }

        return result
    }

    /**
     * Example: actual 90, init 60 and altered gives LONGER; when not altered the result is null
     * whatever the minutes.
     */
    override fun computeChangedType(actualMinutes: Long, initMinutes: Long, isTimeAltered: Boolean) =
        if (isTimeAltered) {
            when {
                actualMinutes > initMinutes -> ParentDayRange.ChangedType.LONGER
                actualMinutes < initMinutes -> ParentDayRange.ChangedType.SHORTER
                else -> ParentDayRange.ChangedType.SAME_TIME

            }
        } else null


    override fun describeChange(changedType: ParentDayRange.ChangedType?, diffDuration: Long): String? {
        // A null type, meaning the time was not altered, produces no text.
        if (changedType == null) return null
        val text = textTools.formatDuration(diffDuration)
        when (changedType) {
            ParentDayRange.ChangedType.LONGER -> {
                return resourceUtils.getString(R.string.range_lengthened_by_text, text)
            }
            ParentDayRange.ChangedType.SHORTER -> {
                return resourceUtils.getString(R.string.range_shortened_by_text, text)
            }
            // Equal durations also produce no text.
            ParentDayRange.ChangedType.SAME_TIME -> return null
        }
    }


}
