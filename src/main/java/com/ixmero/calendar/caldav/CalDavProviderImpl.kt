/*
 * Reads the device's calendars and their event instances from Android's CalendarContract provider
 * on Dispatchers.IO. Both queries return empty lists while calDavUtils reports calendar sync as
 * off. getCalDavCalendarsByIds lists calendars, narrowed to the asked ids and, unless withDisabled
 * is set, to those not in prefCalendar.disabledCalendars. The event method takes such a list,
 * drops disabled calendars the same way and queries instances in a time range. The date method
 * keeps only each event's start and end.
 */
package com.ixmero.calendar.caldav

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import com.ixmero.common.utils.caldav.CalDavUtils
import com.ixmero.data.db.calendar.CalDavProvider
import com.ixmero.data.model.calendar.CalDavCalendar
import com.ixmero.data.model.calendar.CalDavChatDate
import com.ixmero.data.model.calendar.CalDavEvent
import com.ixmero.data.sharedprefereces.PrefCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import javax.inject.Inject

/**
 * The device's own calendars and their events, read from the calendar provider once the user gave
 * calendar access (nothing before). A calendar the user hid in the app (PrefCalendar, by its id)
 * counts as disabled.
 */
class CalDavProviderImpl @Inject constructor(
    private val context: Context,
    private val prefCalendar: PrefCalendar,
    private val calDavUtils: CalDavUtils,
) : CalDavProvider {

    /** [calDavCalendarsIds]: the ids joined by commas; empty for every calendar. */
    override suspend fun getCalDavCalendarsByIds(calDavCalendarsIds: String, withDisabled: Boolean): List<CalDavCalendar> {
        if (!calDavUtils.isCalDavSynced()) return emptyList()
        // "4, 7,,9" gives ["4", "7", "9"]. An empty or blank string gives no ids, which the filter
        // below reads as every calendar. Ids are compared as decimal text, so "07" matches
        // nothing.
        val ids = calDavCalendarsIds.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        // The cursor is read by position, so the order of these columns fixes the indexes 0 to 3
        // used below.
        val columns = arrayOf(
            CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR, CalendarContract.Calendars.VISIBLE,
        )
        return withContext(Dispatchers.IO) {
            // A null cursor yields an empty list. toList runs inside use, so every row is read
            // before the cursor closes. generateSequence ends at the first null, which comes after
            // the last row.
            context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, columns, null, null, null)?.use { c ->
                generateSequence { if (c.moveToNext()) CalDavCalendar(c.getLong(0), c.getString(1).orEmpty(), c.getInt(2), c.getInt(3) == 1) else null }
                    .toList()
            }.orEmpty()
                .filter { ids.isEmpty() || it.id().toString() in ids }
                .filter { withDisabled || it.id().toString() !in prefCalendar.disabledCalendars }
        }
    }

    override suspend fun getCalDavEventsInRange(
        from: Instant,
        to: Instant,
        withDisabledCalendars: Boolean,
        calDavCalendars: List<CalDavCalendar>,
    ): List<CalDavEvent> {
        // associateBy keeps the last calendar when an id repeats.
        val calendars = calDavCalendars.filter { withDisabledCalendars || it.id().toString() !in prefCalendar.disabledCalendars }
            .associateBy { it.id() }
        if (!calDavUtils.isCalDavSynced() || calendars.isEmpty()) return emptyList()
        // The instances query takes its range as two path segments: begin, then end, both in epoch
        // milliseconds.
        val uri = CalendarContract.Instances.CONTENT_URI.buildUpon().also {
            ContentUris.appendId(it, from.toEpochMilli())
            ContentUris.appendId(it, to.toEpochMilli())
        }.build()
        val columns = arrayOf(
            CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.CALENDAR_ID, CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY,
        )
        return withContext(Dispatchers.IO) {
            context.contentResolver.query(uri, columns, null, null, null)?.use { c ->
                generateSequence {
                    if (!c.moveToNext()) return@generateSequence null
                    // Rows from calendars outside the map get colour 0 here and are then dropped
                    // by the calendarId filter.
                    val calendar = calendars[c.getLong(1)]
                    CalDavEvent(c.getLong(0), c.getLong(1), c.getString(2).orEmpty(), Instant.ofEpochMilli(c.getLong(3)),
                        Instant.ofEpochMilli(c.getLong(4)), c.getInt(5) == 1, calendar?.color() ?: 0)
                }.filter { it.calendarId in calendars }.toList()
            }.orEmpty()
        }
    }

    override suspend fun getCalDavEventDatesInRange(
        from: Instant,
        to: Instant,
        withDisabledCalendars: Boolean,
        calDavCalendars: List<CalDavCalendar>,
    ): List<CalDavChatDate> =
        getCalDavEventsInRange(from, to, withDisabledCalendars, calDavCalendars).map { CalDavChatDate(it.start, it.end) }
}
