/*
 * Checks that an observer registered through CalDavSync.registerObserver is told of changes to the
 * calendar events URI, and hears no more after unregisterObserver.
 */
package com.ixmero.common.utils.caldav

import android.database.ContentObserver
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CalDavSyncTest {
    @Test
    fun observerSeesCalendarChangesUntilUnregistered() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        var changes = 0
        // A null handler means onChange is not bound to a particular Handler. Each call adds one
        // to changes.
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) { changes++ }
        }
        CalDavSync.registerObserver(context, observer)
        context.contentResolver.notifyChange(CalendarContract.Events.CONTENT_URI, null)
        // Idling the main looper runs any posted delivery before the count is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, changes)

        CalDavSync.unregisterObserver(context, observer)
        context.contentResolver.notifyChange(CalendarContract.Events.CONTENT_URI, null)
        ShadowLooper.idleMainLooper()
        // The count stays at 1 because the second notification reaches no observer.
        assertEquals(1, changes)
    }
}
