package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The calendars the user hid in calendar settings and the default calendar. The hidden set is
 * the one the notes and calendar-date queries exclude; callers read it under several names.
 */
@Singleton
class PrefCalendar @Inject constructor() : KotprefModel() {

    override val kotprefName: String = "PrefCalendar"

    private val hiddenCalendarSet by stringSetPref(null, false, { sortedSetOf<String>() })

    private var defaultCalendarUuid by stringPref("")

    val hiddenCalendarUuids: Set<String> get() = hiddenCalendarSet.toSet()

    val disabledCalendars: Set<String> get() = hiddenCalendarUuids

    @get:JvmName("calendarsSet")
    val calendars: Set<String> get() = hiddenCalendarUuids

    fun calendars(): Set<String> = hiddenCalendarUuids

    fun getCalendars(): Set<String> = hiddenCalendarUuids

    fun getExcludedCalendarUuids(): Set<String> = hiddenCalendarUuids

    fun hiddenUuids(): Set<String> = hiddenCalendarUuids

    fun setHiddenUuids(uuids: Collection<String>) {
        hiddenCalendarSet.clear()
        hiddenCalendarSet.addAll(uuids)
    }

    fun defaultUuid(): String = defaultCalendarUuid

    fun setDefaultUuid(uuid: String) {
        defaultCalendarUuid = uuid
    }
}
