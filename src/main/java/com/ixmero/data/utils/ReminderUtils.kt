package com.ixmero.data.utils

import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.request.Request

/**
 * Keeps the alarms of event reminders and request payment reminders in step with the stored
 * records (implemented by the events feature with AlarmManager).
 */
interface ReminderUtils {

    /** Sets the alarms of the event's next reminders; a deleted event or one without reminders has none. */
    fun updateReminder(event: Event)

    /** Sets the payment reminder of an approved invoice or reimbursement; other requests have none. */
    fun updateReminder(request: Request)

    fun cancelReminder(event: Event)
}
