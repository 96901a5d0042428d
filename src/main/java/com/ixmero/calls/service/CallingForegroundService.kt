package com.ixmero.calls.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ixmero.data.api.ApiCallsServiceRest
import com.ixmero.notificationapi.usecase.NotificationInteractor
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Keeps the app in the foreground with the "starting call" notification while the user's call rings
 * out and no one has answered yet; the room stops it once the call is talked in or ends.
 */
class CallingForegroundService : Service() {

    @Inject
    lateinit var restService: ApiCallsServiceRest

    @Inject
    lateinit var notificationInteractor: NotificationInteractor

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, notificationInteractor.buildOngoingCallNotification(true))
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val NOTIFICATION_ID = 4710
    }
}
