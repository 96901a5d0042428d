/*
 * Contract for clearing notifications and processing pushes into a returned list.
 */
package com.ixmero.data.usecase

import com.ixmero.data.entity.push.Push

interface PushHandler {

    fun clearNotifications()

    suspend fun handleNotifications(
        pushesFromApi: List<Push>,
        isFromUpdates: Boolean
    ): List<Push>
}
