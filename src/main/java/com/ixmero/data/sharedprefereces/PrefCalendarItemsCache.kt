package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The time span whose calendar items are already loaded, as Instant.toString() text ("" when
 * nothing is loaded): one span for the common items (requests, events, expenses, dates) and one
 * for the parenting schedule ranges. The first full load saves them as "calendar items" and
 * "parenting schedule"; later range loads read and widen the same values.
 */
@Singleton
class PrefCalendarItemsCache @Inject constructor() : KotprefModel() {

    override val kotprefName: String = "PrefCalendarItemsCache"

    private var commonFrom by stringPref("")
    private var commonTo by stringPref("")
    private var rangesFrom by stringPref("")
    private var rangesTo by stringPref("")

    fun storedCommonFrom(): String = commonFrom
    fun storedCommonTo(): String = commonTo
    fun storedRangesFrom(): String = rangesFrom
    fun storedRangesTo(): String = rangesTo

    fun saveCommonFrom(value: String) { commonFrom = value }
    fun saveCommonTo(value: String) { commonTo = value }
    fun saveRangesFrom(value: String) { rangesFrom = value }
    fun saveRangesTo(value: String) { rangesTo = value }

    fun saveCalendarItemsStart(value: String) = saveCommonFrom(value)
    fun saveCalendarItemsEnd(value: String) = saveCommonTo(value)
    fun saveParentingScheduleStart(value: String) = saveRangesFrom(value)
    fun saveParentingScheduleEnd(value: String) = saveRangesTo(value)
}
