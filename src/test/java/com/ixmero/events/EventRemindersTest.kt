/*
 * Exercises ReminderUtilsImpl and EventInteractorImpl without the UI, reading the alarms that
 * Robolectric's ShadowAlarmManager records. StoredEvents is passed as both of the interactor's
 * first two parameters, so what the interactor writes is what the test reads back. The alarm tests
 * check each trigger time and the intent saved in each PendingIntent: its receiver class and its
 * event or request uuid. nextOccurrence and paymentReminderTime are checked as plain functions
 * with a fixed now and zone.
 */
package com.ixmero.events

import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.events.reminders.ReminderUtilsImpl
import com.ixmero.events.usecase.EventInteractorImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = EventsTestApp::class)
class EventRemindersTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val stored = StoredEvents()
    private val reminderUtils = ReminderUtilsImpl(context)
    private val interactor = EventInteractorImpl(stored, stored, reminderUtils)

    private fun scheduled(): List<ShadowAlarmManager.ScheduledAlarm> = alarms.scheduledAlarms

    /**
     * Waits up to 60 seconds for at least count alarms without asserting; the checks that follow
     * report any shortfall.
     */
    private fun awaitAlarms(count: Int) {
        val until = System.currentTimeMillis() + 60000
        while (scheduled().size < count && System.currentTimeMillis() < until) Thread.sleep(10)
    }

    @Test
    fun restoreRemindersSetsAlarmsOfUpcomingEventsOnly() {
        val start = Instant.now().plus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MINUTES)
        runBlocking {
            // Only soon should get alarms, one per reminder. Past lies a day back and does not
            // repeat, and silent has no reminder.
            stored.insertEvents(
                listOf(
                    Event(uuid = "soon", title = "Dentist", from = start, reminder1 = 15, reminder2 = 60),
                    Event(uuid = "past", title = "Old", from = Instant.now().minus(1, ChronoUnit.DAYS), reminder1 = 15),
                    Event(uuid = "silent", title = "No reminder", from = start),
                )
            )
        }

        // restoreReminders is not awaited here, so the test polls for the two expected alarms.
        interactor.restoreReminders()
        awaitAlarms(2)

        val times = scheduled().map { it.triggerAtTime }.sorted()
        // Sorted ascending, the 60-minute reminder (start minus 3600 s) comes before the 15-minute
        // one (start minus 900 s).
        assertEquals(listOf(start.minusSeconds(3600).toEpochMilli(), start.minusSeconds(900).toEpochMilli()), times)
        scheduled().forEach {
            val intent = shadowOf(it.operation).savedIntent
            assertEquals(ReminderUtilsImpl.REMINDER_RECEIVER, intent.component!!.className)
            assertEquals("soon", intent.getStringExtra(ReminderUtilsImpl.EXTRA_EVENT_UUID))
        }
    }

    @Test
    fun createSetsAndDeleteCancelsTheEventsAlarms() = runBlocking {
        // One reminder 30 minutes before a start a day ahead gives one alarm. Updating reminder1
        // to 5 must leave a single alarm at from minus 300 s, and delete must clear both the
        // alarms and the stored row.
        val event = Event(uuid = "e1", title = "Pickup", from = Instant.now().plus(1, ChronoUnit.DAYS), reminder1 = 30)

        interactor.createEvent(event).await()
        assertEquals(1, scheduled().size)
        // Changing the reminder replaces the alarm rather than adding one.
        interactor.updateEvent(event.copy(reminder1 = 5), false).await()
        assertEquals(event.from!!.minusSeconds(300).toEpochMilli(), scheduled().single().triggerAtTime)

        interactor.deleteEvent(event).await()
        assertTrue(scheduled().isEmpty())
        assertNull(stored.getEventByUuid("e1"))
    }

    @Test
    fun repeatingEventIsRemindedAtItsNextOccurrence() {
        val zone = ZoneOffset.UTC
        // Now is 12:00 UTC on 10 March, and each expected value is the first occurrence whose
        // reminder falls after it. Weekly from 4 March gives 11 March, with its reminder at 08:45.
        // For daily at 13:00 with a 1440-minute reminder, today's reminder fell at 13:00 on the
        // 9th, so 11 March 13:00 is expected. For monthly from 31 January, February's occurrence
        // lies before now either way.
        val now = Instant.parse("2024-03-10T12:00:00Z")
        fun event(period: Int, from: String, until: String? = null) =
            Event(uuid = "r", from = Instant.parse(from), repeatPeriod = period, repeatUntil = until?.let(Instant::parse))

        // weekly: Monday 4 March 09:00 -> Monday 11 March 09:00
        assertEquals(Instant.parse("2024-03-11T09:00:00Z"), ReminderUtilsImpl.nextOccurrence(event(2, "2024-03-04T09:00:00Z"), 15, now, zone))
        // every 2 weeks: 26 Feb + 2 weeks = 11 March
        assertEquals(Instant.parse("2024-03-11T09:00:00Z"), ReminderUtilsImpl.nextOccurrence(event(3, "2024-02-26T09:00:00Z"), 15, now, zone))
        // monthly on the 31st keeps the 31st where the month has one
        assertEquals(Instant.parse("2024-03-31T09:00:00Z"), ReminderUtilsImpl.nextOccurrence(event(4, "2024-01-31T09:00:00Z"), 15, now, zone))
        // a reminder one day ahead of today's 13:00 occurrence has passed: the next day's is used
        assertEquals(Instant.parse("2024-03-11T13:00:00Z"), ReminderUtilsImpl.nextOccurrence(event(1, "2024-03-01T13:00:00Z"), 24 * 60, now, zone))
        // the repeat ended before now
        assertNull(ReminderUtilsImpl.nextOccurrence(event(5, "2020-03-01T09:00:00Z", until = "2024-01-01T00:00:00Z"), 15, now, zone))
        // never repeating, already past
        assertNull(ReminderUtilsImpl.nextOccurrence(event(0, "2024-03-01T09:00:00Z"), 15, now, zone))
        assertEquals(
            ZonedDateTime.of(2026, 3, 1, 9, 0, 0, 0, zone).toInstant(),
            ReminderUtilsImpl.nextOccurrence(event(6, "2022-03-01T09:00:00Z"), 15, now, zone)
        )
    }

    @Test
    fun paymentReminderStaysOnlyWhileAnApprovedInvoiceIsUnpaid() {
        val due = Instant.now().plus(3, ChronoUnit.DAYS)
        // An approved invoice due in three days: its alarm fires at the due time itself, not
        // before it.
        val invoice = Request(uuid = "q1", type = RequestType.INVOICE, state = RequestState.APPROVED, at = due)

        reminderUtils.updateReminder(invoice)
        val alarm = scheduled().single()
        assertEquals(due.toEpochMilli(), alarm.triggerAtTime)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(ReminderUtilsImpl.PAYMENT_REMINDER_RECEIVER, intent.component!!.className)
        assertEquals("q1", intent.getStringExtra(ReminderUtilsImpl.EXTRA_REQUEST_UUID))

        // Marking the invoice paid through the same updateReminder call cancels that alarm.
        reminderUtils.updateReminder(invoice.copy(state = RequestState.PAID))
        assertTrue(scheduled().isEmpty())

        val now = Instant.now()
        // paymentReminderTime gives null for a pick-up, a pending request or a due time already
        // past, and gives the due time for an approved reimbursement.
        assertNull(ReminderUtilsImpl.paymentReminderTime(invoice.copy(type = RequestType.PICK_UP), now))
        assertNull(ReminderUtilsImpl.paymentReminderTime(invoice.copy(state = RequestState.PENDING), now))
        assertNull(ReminderUtilsImpl.paymentReminderTime(invoice.copy(at = now.minusSeconds(60)), now))
        assertEquals(due, ReminderUtilsImpl.paymentReminderTime(invoice.copy(type = RequestType.REIMBURSEMENT), now))
    }
}
