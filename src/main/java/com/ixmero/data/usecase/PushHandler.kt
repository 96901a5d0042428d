package com.ixmero.data.usecase

import com.google.firebase.messaging.RemoteMessage

interface PushHandler {

    fun clearNotifications()

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun handleNotifications(
        notifications: List<RemoteMessage>,
        isFromUpdates: Boolean
    )
}
