/*
 * Runs when an event's reminder alarm fires. It reads the event uuid and occurrence extras, then
 * on the IO dispatcher re-reads the event, notifies with a deep link to the reminder screen, and
 * calls updateReminder so both reminder slots are set for what comes next. goAsync keeps the
 * broadcast alive until the finally block.
 */
package com.ixmero.events.reminders.receivers

import android.content.Context
import android.content.Intent
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.utils.ReminderUtils
import com.ixmero.events.reminders.ReminderUtilsImpl
import com.ixmero.navigation.deeplink.DeepLinkHelper
import com.ixmero.notificationapi.usecase.NotificationInteractor
import dagger.android.DaggerBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import javax.inject.Inject

/**
 * Fired by AlarmManager for one reminder of an event (set by ReminderUtilsImpl): shows the
 * notification that opens the reminder alarm screen, then sets the event's next reminder.
 */
class ReminderReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var eventProvider: EventProvider

    @Inject
    lateinit var reminderUtils: ReminderUtils

    @Inject
    lateinit var notificationInteractor: NotificationInteractor

    @Inject
    lateinit var deepLinkHelper: DeepLinkHelper

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val eventUuid = intent.getStringExtra(ReminderUtilsImpl.EXTRA_EVENT_UUID) ?: return
        // The occurrence start that ReminderUtilsImpl stored in epoch millis; when it is absent,
        // the current time is used.
        val occurrence = Instant.ofEpochMilli(intent.getLongExtra(ReminderUtilsImpl.EXTRA_OCCURRENCE, System.currentTimeMillis()))
        val pending = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                // A deleted event has no row (or is marked deleted): nothing is shown.
                val event = eventProvider.getEventByUuid(eventUuid)?.takeIf { it.deleted != true } ?: return@launch
                val title = event.title.orEmpty()
                // The memo wins even when empty; the location is used only when the memo is null.
                val text = event.memo ?: event.locationName.orEmpty()
                notificationInteractor.showNotification(
                    NotificationInteractor.Data(
                        text = title,
                        pendingIntent = deepLinkHelper.createReminderIntent(title, text, occurrence),
                        notificationId = eventUuid.hashCode(),
                        notificationGroupId = GROUP_ID
                    )
                )
                // The fired reminder's time is now past, so nextOccurrence moves on. For a weekly
                // 09:00 event whose 10-minute reminder fired at 08:50, the next alarm is 08:50 a
                // week later.
                reminderUtils.updateReminder(event)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        private const val GROUP_ID = "event_reminders"
    }
}
