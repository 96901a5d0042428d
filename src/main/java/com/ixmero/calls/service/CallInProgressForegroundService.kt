package com.ixmero.calls.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.ixmero.calls.room_holder.RoomHolder
import com.ixmero.data.api.ApiCallsService
import com.ixmero.notificationapi.usecase.NotificationInteractor
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Keeps the app in the foreground while the user is in a call, with the ongoing-call notification;
 * when the user swipes the app away or declines the call from the notification, the call is left. A call another member
 * makes is declined here from its incoming-call notification.
 */
class CallInProgressForegroundService : Service() {

    @Inject
    lateinit var notificationInteractor: NotificationInteractor

    @Inject
    lateinit var roomHolder: RoomHolder

    @Inject
    lateinit var apiCallsService: ApiCallsService

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val declined = intent?.takeIf { it.action == ACTION_DECLINE }?.getStringExtra(EXTRA_CALL_UUID)
        if (declined != null) decline(declined)
        else if (intent?.action == ACTION_HANG_UP) onTaskRemoved(null)
        else startForeground(NOTIFICATION_ID, notificationInteractor.buildOngoingCallNotification(false))
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        roomHolder.disconnect()
        stopSelf()
    }

    /** As the incoming call screen declines: the backend learns the user left the call, and it rings no more. */
    private fun decline(callUuid: String) {
        apiCallsService.leave(callUuid)
        NotificationManagerCompat.from(this).cancel(callUuid.hashCode())
        if (roomHolder.room == null) stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val NOTIFICATION_ID = 4711

        /** Started with this action (the ongoing-call notification's decline), the service leaves the call. */
        const val ACTION_HANG_UP = "com.ixmero.calls.HANG_UP"

        /** Started with this action and [EXTRA_CALL_UUID] (the incoming-call notification's decline), the service declines that call. */
        const val ACTION_DECLINE = "com.ixmero.calls.DECLINE"
        const val EXTRA_CALL_UUID = "call_uuid"
    }
}
