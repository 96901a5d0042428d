/*
 * Sends the broadcasts an alarm would deliver to ReminderReceiver and PaymentReminderReceiver and
 * checks what reaches a recording NotificationInteractor. EventsTestApp passes each receiver to
 * the inject lambda set in init. That lambda fills the receiver's fields with StoredEvents,
 * ReminderUtilsImpl, a RequestProviderImpl over an in-memory Room database and the recorder.
 * Alarms set as a result are read from ShadowAlarmManager. Each test fires the same intent twice,
 * the second time after the event is deleted or the invoice paid, and expects no second
 * notification.
 */
package com.ixmero.events

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.calls.CallPushData
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import android.widget.TextView
import com.ixmero.android.deeplink.DeepLinkHelperImpl
import com.ixmero.events.reminders.ReminderUtilsImpl
import com.ixmero.events.reminders.activity.ReminderActivity
import org.robolectric.Robolectric
import com.ixmero.events.reminders.receivers.PaymentReminderReceiver
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.events.reminders.receivers.ReminderReceiver
import com.ixmero.notificationapi.usecase.NotificationInteractor
import androidx.room.Room
import com.ixmero.db.AppDatabase
import com.ixmero.db.request.RequestProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import java.util.Collections

/**
 * The alarm receivers as the system starts them (through the app graph: RemindersThroughAppTest): a
 * fired event reminder is shown and the event's next reminder is set, a payment reminder is shown
 * while its request is still unpaid.
 * NotificationInteractorImpl is not in the build: what reaches it is recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventsTestApp::class)
class ReminderReceiversTest {

    private val app = ApplicationProvider.getApplicationContext<EventsTestApp>()
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val stored = StoredEvents()
    private val reminderUtils = ReminderUtilsImpl(app)
    /**
     * Synchronized because the receivers may add to it from another thread while the test polls
     * it.
     */
    private val shown = Collections.synchronizedList(mutableListOf<NotificationInteractor.Data>())
    /**
     * Counts findByUuid calls. The paid case waits on this count because showing nothing leaves no
     * other sign that the receiver ran.
     */
    private val lookups = java.util.concurrent.atomic.AtomicInteger()

    init {
        // The lambda reads db and notifications, both declared below, only when a receiver is
        // injected at broadcast time, after all fields are initialized.
        app.inject = { receiver ->
            when (receiver) {
                is PaymentReminderReceiver -> {
                    val requests = RequestProviderImpl(db.requestDao)
                    // Delegates every other RequestProvider method to the real provider and counts
                    // each findByUuid.
                    receiver.requestProvider = object : RequestProvider by requests {
                        override suspend fun findByUuid(uuid: String) = requests.findByUuid(uuid).also { lookups.incrementAndGet() }
                    }
                    receiver.notificationInteractor = notifications
                    receiver.deepLinkHelper = DeepLinkHelperImpl(app)
                }
                is ReminderReceiver -> {
                    receiver.eventProvider = stored
                    receiver.reminderUtils = reminderUtils
                    receiver.notificationInteractor = notifications
                    receiver.deepLinkHelper = DeepLinkHelperImpl(app)
                }
            }
        }
    }

    /**
     * An in-memory database with main-thread queries allowed, built for each test instance and
     * closed after it.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun closeDb() = db.close()

    /**
     * Idles the main looper and sleeps 10 ms per round for up to 60 seconds. It does not assert,
     * so the checks after it fail if the wait ran out.
     */
    private fun awaitUntil(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 60000
        while (!check() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun firedReminderIsShownAndTheNextOneSet() {
        // A weekly event whose reminder for today's occurrence is due: the alarm fires, the
        // notification opens the reminder screen, and next week's reminder is set.
        val occurrence = Instant.now().plus(10, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.MINUTES)
        // The occurrence is about 10 minutes ahead and reminder1 is 60, so this occurrence's
        // reminder time is about 50 minutes past. The broadcast carries the occurrence explicitly.
        val event = Event(uuid = "w1", title = "Piano", memo = "Bring the notes", from = occurrence, repeatPeriod = 2, reminder1 = 60)
        runBlocking { stored.insertEvents(listOf(event)) }
        val fired = Intent().setClassName(app, ReminderUtilsImpl.REMINDER_RECEIVER)
            .putExtra(ReminderUtilsImpl.EXTRA_EVENT_UUID, "w1")
            .putExtra(ReminderUtilsImpl.EXTRA_OCCURRENCE, occurrence.toEpochMilli())

        app.sendBroadcast(fired)
        awaitUntil { alarms.scheduledAlarms.isNotEmpty() }

        assertEquals("Piano", shown.single().text)
        // The notification opens the alarm screen with the reminder.
        val opens = shadowOf(shown.single().pendingIntent!!).savedIntents.last()
        // The last intent saved in the notification's PendingIntent starts ReminderActivity, which
        // must show the event's title and memo.
        val screen = Robolectric.buildActivity(ReminderActivity::class.java, opens).setup().get()
        assertEquals("Piano", screen.findViewById<TextView>(R.id.t0).text.toString())
        assertEquals("Bring the notes", screen.findViewById<TextView>(R.id.v0).text.toString())
        val next = occurrence.plus(7, ChronoUnit.DAYS)
        // With the weekly repeat, the next occurrence is the occurrence plus 7 days, and its alarm
        // sits 3600 s earlier, matching reminder1 60.
        assertEquals(next.minusSeconds(3600).toEpochMilli(), alarms.scheduledAlarms.single().triggerAtTime)

        // The event was deleted before its next alarm: nothing is shown.
        runBlocking { stored.deleteEventByUuid("w1") }
        app.sendBroadcast(fired)
        // There is no change to wait for, so a fixed 200 ms sleep and a looper pass come before
        // checking that shown still holds one entry.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals(1, shown.size)
    }

    @Test
    fun paymentReminderIsShownOnlyWhileTheRequestIsUnpaid() {
        val provider = RequestProviderImpl(db.requestDao)
        val invoice = Request(uuid = "q1", title = "Dentist bill", type = RequestType.INVOICE, state = RequestState.APPROVED, amount = 80.0)
        runBlocking { provider.insertAll(listOf(invoice)) }
        val fired = Intent().setClassName(app, ReminderUtilsImpl.PAYMENT_REMINDER_RECEIVER)
            .putExtra(ReminderUtilsImpl.EXTRA_REQUEST_UUID, "q1")

        app.sendBroadcast(fired)
        awaitUntil { shown.isNotEmpty() }
        // The text is the payment_reminder_text resource formatted with the request title.
        assertEquals(app.getString(R.string.payment_reminder_text, "Dentist bill"), shown.single().text)

        // Paid meanwhile: the alarm that still fires shows nothing.
        runBlocking { provider.update(invoice.copy(state = RequestState.PAID)) }
        app.sendBroadcast(fired)
        // The second lookup shows that the receiver read the paid request; the extra 50 ms leaves
        // room for a notification that must not come.
        awaitUntil { lookups.get() == 2 }
        Thread.sleep(50)
        assertEquals(1, shown.size)
    }

    /**
     * Records showNotification calls and returns null. The build methods throw, so a receiver that
     * calls one fails the test, and the rest do nothing.
     */
    private val notifications = object : NotificationInteractor {
        override suspend fun showNotification(notificationData: NotificationInteractor.Data): Notification? { shown += notificationData; return null }
        override fun buildActionNotification(intent: PendingIntent?): Notification = throw UnsupportedOperationException()
        override fun buildCallNotification(data: CallPushData): Notification = throw UnsupportedOperationException()
        override fun buildOngoingCallNotification(isStartingCall: Boolean): Notification = throw UnsupportedOperationException()
        override fun cancelNotification(notificationId: Int) = Unit
        override fun updateGroup(groupId: String) = Unit
        override fun hideGroup(groupId: String) = Unit
        override fun cancelGroup(groupId: String) = Unit
        override fun clearAll() = Unit
        override fun dismissAll() = Unit
    }
}
