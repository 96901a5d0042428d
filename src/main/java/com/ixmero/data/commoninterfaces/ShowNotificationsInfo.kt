/*
 * Declares two notification entry points, one taking a list of chat messages and one taking a list
 * of push payloads.
 */
package com.ixmero.data.commoninterfaces

import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.push.Push

interface ShowNotificationsInfo {
    fun showNotifications(
        notifications: List<MessageForChat>,
    )

    fun showPushNotifications(
        pushNotification: List<Push>,
    )
}
