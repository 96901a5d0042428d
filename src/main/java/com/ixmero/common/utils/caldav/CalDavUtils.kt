package com.ixmero.common.utils.caldav

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixmero.common.utils.startActivitySafely
import javax.inject.Inject
import org.threeten.bp.Instant

/**
 * The device (CalDAV) calendars: whether the app may read them, and opening one of their events in
 * the system calendar app.
 */
class CalDavUtils @Inject constructor(private val context: Context) {

    /** A calendar provider is present on the device. */
    fun isCalDavAvailable(): Boolean =
        context.packageManager.resolveContentProvider(CalendarContract.AUTHORITY, 0) != null

    /** The user granted calendar access, so system events are read and kept in sync. */
    fun isCalDavSynced(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

    fun isCalDavEnabled(): Boolean = isCalDavSynced()

    fun isSyncAvailable(): Boolean = isCalDavSynced()

    fun isSyncEnabled(): Boolean = isCalDavSynced()

    fun openEvent(fragment: Fragment, eventId: Long, start: Instant, end: Instant) {
        openEventIntent(eventId, start, end).startActivitySafely(fragment.context)
    }

    companion object {
        fun openEventIntent(eventId: Long, start: Instant, end: Instant): Intent =
            Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId))
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.toEpochMilli())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.toEpochMilli())
    }
}
