package com.ixmero.eventsapi.usecase

import com.ixmero.data.entity.event.Event
import kotlinx.coroutines.Deferred

/**
 * Mutations return Deferred<Any>: await it to see completion or failure.
 */
interface EventInteractor {

    suspend fun syncEvents()

    fun updateEvent(event: Event, shouldNotifySolo: Boolean): Deferred<Any>

    fun createEvent(event: Event): Deferred<Any>

    fun deleteEvent(event: Event): Deferred<Any>

    /** Sets the alarms of upcoming event reminders again (after a reboot). */
    fun restoreReminders()
}
