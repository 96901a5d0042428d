/*
 * Runs each event create, update or delete on an IO coroutine scope and follows it with the
 * matching reminder change: the event the server returns gets its reminder set, and a deleted
 * event has its reminder cancelled. Each call returns its Deferred at once, and callers await it
 * for the server result. restoreReminders rebuilds reminders from the local event store in the
 * background and only logs a failure.
 */
package com.ixmero.events.usecase

import com.ixmero.data.api.ApiEventService
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.data.utils.ReminderUtils
import com.ixmero.eventsapi.usecase.EventInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Sends event changes to the server (which stores its answer) and keeps the event's reminder
 * alarms in step with that answer.
 */
class EventInteractorImpl @Inject constructor(
    private val apiEventService: ApiEventService,
    private val eventDb: EventProvider,
    private val reminderUtils: ReminderUtils
) : EventInteractor {

    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later calls still run;
     * each failure reaches the caller through that call's await.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Sets the reminders of every stored event again from the stored copies. */
    override suspend fun syncEvents() {
        eventDb.getAllEvents().forEach { reminderUtils.updateReminder(it) }
    }

    override fun updateEvent(event: Event, shouldNotifySolo: Boolean): Deferred<Any> = scope.async {
        // The reminder follows the server's copy and is set only after the request succeeds; if
        // the request fails, await throws and no reminder changes.
        val saved = apiEventService.updateEvent(event).await()
        reminderUtils.updateReminder(saved)
        saved
    }

    override fun createEvent(event: Event): Deferred<Any> = scope.async {
        val saved = apiEventService.createEvent(event).await()
        reminderUtils.updateReminder(saved)
        saved
    }

    override fun deleteEvent(event: Event): Deferred<Any> = scope.async {
        val deleted = apiEventService.deleteEvent(event).await()
        reminderUtils.cancelReminder(event)
        deleted
    }

    override fun restoreReminders() {
        scope.launch {
            try {
                syncEvents()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }
}
