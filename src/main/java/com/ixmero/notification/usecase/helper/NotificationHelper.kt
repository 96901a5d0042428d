package com.ixmero.notification.usecase.helper

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import javax.inject.Inject

/** The system notification manager and the app's notifications now on screen. */
class NotificationHelper @Inject constructor(private val context: Context) {

    fun notificationManager(): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The shown notifications of a group, its summary left out. */
    fun findGroupNotifications(groupId: String?): List<StatusBarNotification> =
        notificationManager().activeNotifications.filter {
            it.notification.group == groupId && it.notification.flags and Notification.FLAG_GROUP_SUMMARY == 0
        }
}
