package com.ixmero.events

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.db.event.EventProviderImpl
import com.ixmero.db.request.RequestProviderImpl
import com.ixmero.events.reminders.ReminderUtilsImpl
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * The reminder receivers injected by the app's own graph (AppApp) on the app's database: after a reboot
 * AutoStartUpReceiver's EventInteractorImpl and RequestsInteractorImpl set the event's reminder and the
 * payment reminder of the approved invoice (not of the paid one); a fired payment reminder is posted
 * through NotificationInteractorImpl.
 */
@RunWith(RobolectricTestRunner::class)
class RemindersThroughAppTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The shadow records every alarm the app sets, with its trigger time and PendingIntent, so the
     * test can read them back instead of waiting for them to fire.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun rebootSetsTheStoredEventAndPaymentRemindersAgain() = BackendStandIn().start().use { backend ->
        Server.PROD.baseUrl = backend.baseUrl
        // Both times lie in the future and are cut to whole minutes; the assertion at the end
        // derives its expected trigger times from these same two values.
        val start = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MINUTES)
        val due = Instant.now().plus(3, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MINUTES)
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            // reminder1 = 30 is taken as minutes before the start: the assertion expects the alarm
            // at start minus 30 × 60 s, so a start at 10:00 gives 09:30.
            EventProviderImpl(db.eventDao).insertEvents(listOf(Event(uuid = "e1", title = "Swimming", from = start, reminder1 = 30)))
            // The two invoices are due at the same time and differ only in state; only the
            // APPROVED one (q1) may get a payment reminder, so an alarm for q2 would add a key and
            // break the map comparison.
            RequestProviderImpl(db.requestDao).insertAll(listOf(
                Request(uuid = "q1", title = "Dentist bill", type = RequestType.INVOICE, state = RequestState.APPROVED, amount = 80.0, at = due),
                Request(uuid = "q2", title = "Books", type = RequestType.INVOICE, state = RequestState.PAID, amount = 20.0, at = due),
            ))
        }
        // The connection is closed before the broadcast, so the receivers read the rows from the
        // file through the app's own database instance.
        db.close()

        // setPackage limits the boot broadcast to this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        val until = System.currentTimeMillis() + 60000
        // Polls for up to 60 s. Idling the main looper runs work the receivers posted to it, and
        // the short sleep lets background threads progress. The loop stops as soon as two alarms
        // exist.
        while (alarms.scheduledAlarms.size < 2 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        // Each alarm is keyed by whichever uuid extra its intent carries, the event one first,
        // then the request one; two alarms for the same uuid would collapse into one entry.
        val set = alarms.scheduledAlarms.associate { alarm ->
            val intent = shadowOf(alarm.operation).savedIntent
            (intent.getStringExtra(ReminderUtilsImpl.EXTRA_EVENT_UUID) ?: intent.getStringExtra(ReminderUtilsImpl.EXTRA_REQUEST_UUID)) to alarm.triggerAtTime
        }
        // Expected: e1 at start − 1800 s and q1 exactly at its due time, with no entry for q2.
        assertEquals(mapOf("e1" to start.minusSeconds(30 * 60).toEpochMilli(), "q1" to due.toEpochMilli()), set)
    }

    @Test
    fun firedPaymentReminderIsPosted() = BackendStandIn().start().use { backend ->
        Server.PROD.baseUrl = backend.baseUrl
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        // q1 has no due time here; the receiver is handed the uuid directly, so only the stored
        // title matters.
        runBlocking {
            RequestProviderImpl(db.requestDao).insertAll(listOf(
                Request(uuid = "q1", title = "Dentist bill", type = RequestType.INVOICE, state = RequestState.APPROVED, amount = 80.0)
            ))
        }
        db.close()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // An explicit broadcast, addressed by class name, carrying the request uuid that the
        // receiver looks up in the store.
        app.sendBroadcast(Intent().setClassName(app, ReminderUtilsImpl.PAYMENT_REMINDER_RECEIVER)
            .putExtra(ReminderUtilsImpl.EXTRA_REQUEST_UUID, "q1"))
        val until = System.currentTimeMillis() + 60000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        // single() fails if more than one notification was posted.
        val posted = notifications.allNotifications.single()
        // The text must be the app's payment_reminder_text format filled in with the stored title.
        assertEquals(app.getString(R.string.payment_reminder_text, "Dentist bill"),
            posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
