package com.ixmero.parentingtimeapi.usecase

import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.usercalendar.UserCalendar

/** Lookups and change descriptions for a parent day range. */
interface ParentDayRangeInteractor {
    fun findRelativesForRange(range: ParentDayRange): List<Relative>
    fun findCalendar(range: ParentDayRange): UserCalendar?
    fun findCalendarsForRange(range: ParentDayRange): List<UserCalendar>

    /** Null when the time was not altered. */
    fun computeChangedType(actualMinutes: Long, initMinutes: Long, isTimeAltered: Boolean): ParentDayRange.ChangedType?
    fun describeChange(changedType: ParentDayRange.ChangedType?, diffDuration: Long): String?
}
