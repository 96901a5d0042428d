package com.ixmero.events.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.utils.ReminderUtils
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * Schedules reminders with AlarmManager. An event has up to two reminders (reminder1, reminder2:
 * minutes before the start); each fires ReminderReceiver once for the next occurrence still ahead,
 * and the receiver sets the following one. Approved invoices and reimbursements fire
 * PaymentReminderReceiver at their date until they are paid.
 */
class ReminderUtilsImpl @Inject constructor(private val context: Context) : ReminderUtils {

    private val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    override fun updateReminder(event: Event) {
        cancelReminder(event)
        if (event.deleted == true || event.originDeleted == true) return
        val now = Instant.now()
        reminderMinutes(event).forEachIndexed { slot, minutes ->
            val occurrence = nextOccurrence(event, minutes, now) ?: return@forEachIndexed
            setAlarm(
                occurrence.minusSeconds(minutes * 60L),
                eventIntent(event.uuid, slot).putExtra(EXTRA_OCCURRENCE, occurrence.toEpochMilli())
            )
        }
    }

    override fun cancelReminder(event: Event) {
        for (slot in 0..1) {
            alarmManager.cancel(pendingIntent(eventIntent(event.uuid, slot)))
        }
    }

    override fun updateReminder(request: Request) {
        val intent = Intent().setClassName(context, PAYMENT_REMINDER_RECEIVER)
            .setData(Uri.parse("reminder://request/${request.uuid}"))
            .putExtra(EXTRA_REQUEST_UUID, request.uuid)
        alarmManager.cancel(pendingIntent(intent))
        val at = paymentReminderTime(request, Instant.now()) ?: return
        setAlarm(at, intent)
    }

    private fun eventIntent(eventUuid: String, slot: Int): Intent =
        Intent().setClassName(context, REMINDER_RECEIVER)
            // The data makes each reminder of each event its own PendingIntent.
            .setData(Uri.parse("reminder://event/$eventUuid/$slot"))
            .putExtra(EXTRA_EVENT_UUID, eventUuid)

    private fun pendingIntent(intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    private fun setAlarm(at: Instant, intent: Intent) {
        val operation = pendingIntent(intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at.toEpochMilli(), operation)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at.toEpochMilli(), operation)
        }
    }

    companion object {
        /** The receivers the manifest declares for these alarms. */
        const val REMINDER_RECEIVER = "com.ixmero.events.reminders.receivers.ReminderReceiver"
        const val PAYMENT_REMINDER_RECEIVER = "com.ixmero.events.reminders.receivers.PaymentReminderReceiver"
        const val EXTRA_EVENT_UUID = "event_uuid"
        const val EXTRA_OCCURRENCE = "occurrence"
        const val EXTRA_REQUEST_UUID = "request_uuid"

        /** Event.repeatPeriod codes, in RepeatPeriod's order: never, day, week, 2 weeks, month, year, other year. */
        private val repeatSteps: List<((ZonedDateTime) -> ZonedDateTime)?> = listOf(
            null,
            { it.plusDays(1) },
            { it.plusWeeks(1) },
            { it.plusWeeks(2) },
            { it.plusMonths(1) },
            { it.plusYears(1) },
            { it.plusYears(2) },
        )

        fun reminderMinutes(event: Event): List<Int> = listOfNotNull(event.reminder1, event.reminder2).filter { it >= 0 }

        /**
         * The start of the first occurrence whose reminder (minutesBefore ahead of it) is still to
         * come, or null when none is left (past one-time event, repeat ended).
         */
        fun nextOccurrence(event: Event, minutesBefore: Int, now: Instant, zone: ZoneId = ZoneId.systemDefault()): Instant? {
            var occurrence = event.from?.atZone(zone) ?: return null
            val step = event.repeatPeriod?.let { repeatSteps.getOrNull(it) }
            val until = event.repeatUntil
            var count = 0
            // Months keep the start's day where they can (Jan 31 -> Feb 28 -> Mar 31).
            val first = occurrence
            while (!occurrence.toInstant().minusSeconds(minutesBefore * 60L).isAfter(now)) {
                step ?: return null
                count++
                occurrence = when (event.repeatPeriod) {
                    4 -> first.plusMonths(count.toLong())
                    else -> step(occurrence)
                }
                if (until != null && occurrence.toInstant().isAfter(until)) return null
            }
            return occurrence.toInstant()
        }

        /** An approved invoice or reimbursement (awaiting payment) is reminded at its date, if still ahead. */
        fun paymentReminderTime(request: Request, now: Instant): Instant? {
            if (request.type != RequestType.INVOICE && request.type != RequestType.REIMBURSEMENT) return null
            if (request.state != RequestState.APPROVED || request.archived == true) return null
            return request.at?.takeIf { it.isAfter(now) }
        }
    }
}
