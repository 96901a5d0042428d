/*
 * Builds the shared base notification for a push from its Data; ConversationNotificationHelper
 * starts from this builder and swaps in its own style, so anything set here applies to both kinds.
 */
package com.ixmero.notification.usecase.helper

import android.content.Context
import androidx.core.app.NotificationCompat
import com.ixmero.notification.R
import com.ixmero.notificationapi.usecase.NotificationInteractor
import javax.inject.Inject

/** The plain notification of a push: its text, tap intent, group, badge count and progress. */
class CommonNotificationHelper @Inject constructor(private val context: Context) {

    fun buildNotification(channelId: String, data: NotificationInteractor.Data): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(data.text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data.text))
            .setContentIntent(data.pendingIntent)
            .setNumber(data.badgeCount)
            .apply {
                // Group and progress are set only when present, so a null progress leaves the
                // notification without a progress bar.
                data.notificationGroupId?.let { setGroup(it) }
                // Progress is measured against MAX_PROGRESS as a determinate bar, so a value of 40
                // fills 40 of 100.
                data.progress?.let { setProgress(MAX_PROGRESS, it, false) }
            }

    private companion object {
        const val MAX_PROGRESS = 100
    }
}
