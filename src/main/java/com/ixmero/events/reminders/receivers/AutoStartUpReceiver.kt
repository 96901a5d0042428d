package com.ixmero.events.reminders.receivers

import android.content.Context
import android.content.Intent
import pandora.BaseReceiver
import pandora.ErrorLogger
import pandora.EventInteractor
import pandora.RequestsInteractor

class AutoStartUpReceiver : BaseReceiver() {

    lateinit var eventInteractor: EventInteractor

    lateinit var requestsInteractor: RequestsInteractor


    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // Any failure is logged and swallowed so the receiver never throws. If event restore
        // fails, request reminders are not restored either.
        try {
            eventInteractor.restoreReminders()
            requestsInteractor.restoreReminders()
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }
}
