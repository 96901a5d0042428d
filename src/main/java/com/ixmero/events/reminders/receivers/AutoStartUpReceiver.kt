/*
 * For any broadcast it receives, asks the event and request interactors to restore their
 * reminders. super.onReceive performs the Dagger injection, so it must run before the lateinit
 * interactors are touched. Any failure is only logged, and a failure in the event restore skips
 * the request restore.
 */
package com.ixmero.events.reminders.receivers

import android.content.Context
import android.content.Intent
import com.ixmero.eventsapi.usecase.EventInteractor
import com.ixmero.requestsapi.usecase.RequestsInteractor
import dagger.android.DaggerBroadcastReceiver
import timber.log.Timber
import javax.inject.Inject

class AutoStartUpReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var eventInteractor: EventInteractor

    @Inject
    lateinit var requestsInteractor: RequestsInteractor


    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        try {
            eventInteractor.restoreReminders()
            requestsInteractor.restoreReminders()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
