package com.ixmero.calls.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ixmero.calls.room_holder.RoomHolder
import com.ixmero.notificationapi.usecase.NotificationInteractor
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Keeps the app in the foreground while the user is in a call, with the ongoing-call notification;
 * when the user swipes the app away or declines the call from the notification, the call is left.
 */
class CallInProgressForegroundService : Service() {

    @Inject
    lateinit var notificationInteractor: NotificationInteractor

    @Inject
    lateinit var roomHolder: RoomHolder

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_HANG_UP) onTaskRemoved(null)
        else startForeground(NOTIFICATION_ID, notificationInteractor.buildOngoingCallNotification(false))
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        roomHolder.disconnect()
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val NOTIFICATION_ID = 4711

        /** Started with this action (the ongoing-call notification's decline), the service leaves the call. */
        const val ACTION_HANG_UP = "com.ixmero.calls.HANG_UP"
    }
}
