/*
 * Sorts a user calendar into exactly one of three kinds, and finds the default calendar by the
 * uuid kept in the user's preferences.
 */
package com.ixmero.calendar.utils

import com.ixmero.common.utils.features.calendar.CalendarUtils
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import javax.inject.Inject

/**
 * A calendar about dependents (children, pets) is a parenting calendar; one tagged "reimbursement"
 * keeps reimbursements; any other is a general calendar.
 */
class CalendarUtilsImpl @Inject constructor(
    private val userCalendarProvider: UserCalendarProvider,
    private val prefUserInfo: PrefUserInfo,
    private val resourceUtils: ResourceUtils,
) : CalendarUtils {

    override suspend fun defaultCalendar(): UserCalendar? = userCalendarProvider.getByUuid(prefUserInfo.defaultCalendarUuid)

    /**
     * Non-empty dependentUuids makes a calendar parenting; a null list and an empty list both
     * count as having no dependents.
     */
    override fun isParentingCalendar(calendar: UserCalendar) = !calendar.dependentUuids.isNullOrEmpty()

    /**
     * Parenting wins: a calendar with dependents and the reimbursement tag is only parenting. Null
     * infoTags count as untagged.
     */
    override fun isReimbursementCalendar(calendar: UserCalendar) =
        !isParentingCalendar(calendar) && calendar.infoTags?.contains(REIMBURSEMENT_TAG) == true

    /**
     * Whatever is neither of the other two, so each calendar falls into exactly one kind.
     */
    override fun isGeneralCalendar(calendar: UserCalendar) = !isParentingCalendar(calendar) && !isReimbursementCalendar(calendar)

    private companion object {
        const val REIMBURSEMENT_TAG = "reimbursement"
    }
}
