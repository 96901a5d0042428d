/*
 * Fetches pending push notifications and reports the shown ones, both as plain suspend calls with
 * nothing stored.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiPushService
import com.ixmero.data.api.responses.push.PushNotificationsResponse
import com.ixmero.data.entity.push.Push
import javax.inject.Inject
import javax.inject.Singleton

/** Pushes fetched by the periodic worker, and the acknowledgement of those shown. */
@Singleton
class ApiPushServiceRetrofit @Inject constructor(
    private val apiAppClose: ApiAppClose
) : ApiPushService {

    override suspend fun getPushNotifications(): PushNotificationsResponse = apiAppClose.getPushNotifications()

    override suspend fun postNotificationsShown(pushes: List<Push>) {
        // Only the uuids are sent, as a list under "uuids"; an empty list is still posted.
        apiAppClose.postNotificationsShown(mapOf("uuids" to pushes.map { it.uuid }))
    }
}
