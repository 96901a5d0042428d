/*
 * Declares how notifications are shown, built, cancelled, grouped and cleared, with Data as the
 * input to showNotification. Data bundles push metadata, kind, action, text, intent, id and group
 * id, and decides whether its action counts as priority.
 */
package com.ixmero.notificationapi.usecase

import android.app.Notification
import android.app.PendingIntent
import android.os.Build
import com.ixmero.data.api.responses.push.Action
import com.ixmero.data.api.responses.push.PushMeta
import com.ixmero.data.calls.CallPushData
import com.ixmero.notificationapi.NotificationType

interface NotificationInteractor {

    /**
     * The return type is nullable, so a caller must handle getting no Notification back.
     */
    suspend fun showNotification(notificationData: Data): Notification?

    fun buildActionNotification(intent: PendingIntent?): Notification

    fun buildCallNotification(data: CallPushData): Notification

    fun buildOngoingCallNotification(isStartingCall: Boolean): Notification
    fun cancelNotification(notificationId: Int)

    fun updateGroup(groupId: String)

    fun hideGroup(groupId: String)

    fun cancelGroup(groupId: String)

    fun clearAll()

    fun dismissAll()

    companion object

    data class Data(
        val meta: PushMeta? = null,
        val type: NotificationType? = null,
        val action: Action? = null,
        val text: String,
        val pendingIntent: PendingIntent?,
        val notificationId: Int,
        val notificationGroupId: String?,
        val isSoundEnabled: Boolean = true,
        val progress: Int? = null,
        val badgeCount: Int = 0
    ) {
        companion object {
            /**
             * Schedule actions that count as priority on every API level.
             */
            private val priorityActions = listOf(
                Action.ACTION_SCHEDULE_APPLY,
                Action.ACTION_SCHEDULE_APPLY_PARTIALLY,
                Action.ACTION_SCHEDULE_DECLINE
            )
        }

        /**
         * True for Action.MESSAGE only on API 24 (N) or newer, or for any listed schedule action;
         * e.g. MESSAGE on API 23 gives false, ACTION_SCHEDULE_DECLINE on API 23 gives true.
         */
        val isPriorityAction: Boolean
            get() = (action == Action.MESSAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ||
                    priorityActions.any { it == action }
    }
}
