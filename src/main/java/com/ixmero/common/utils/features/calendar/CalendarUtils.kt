package com.ixmero.common.utils.features.calendar

import com.ixmero.data.entity.usercalendar.UserCalendar

/** The user's default calendar and the kind of a calendar (general, parenting, reimbursement). */
interface CalendarUtils {
    suspend fun defaultCalendar(): UserCalendar?
    fun isGeneralCalendar(calendar: UserCalendar): Boolean
    fun isParentingCalendar(calendar: UserCalendar): Boolean
    fun isReimbursementCalendar(calendar: UserCalendar): Boolean
}
