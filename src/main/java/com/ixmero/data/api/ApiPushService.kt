/*
 * Declares suspend calls that fetch push notifications and report a list of pushes as shown.
 */
package com.ixmero.data.api

import com.ixmero.data.api.responses.push.PushNotificationsResponse
import com.ixmero.data.entity.push.Push

interface ApiPushService {
    suspend fun getPushNotifications(): PushNotificationsResponse
    suspend fun postNotificationsShown(pushes: List<Push>)
}
