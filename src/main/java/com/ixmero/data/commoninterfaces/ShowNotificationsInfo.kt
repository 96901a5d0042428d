package com.ixmero.data.commoninterfaces

/**
 * Chat messages and push payloads arrive as separate lists, a whole batch per call.
 */
interface ShowNotificationsInfo {
    fun showNotifications(
        notifications: List<MessageWithInfo>,
    )

    fun showPushNotifications(
        pushNotification: List<PushNotification>,
    )
}
