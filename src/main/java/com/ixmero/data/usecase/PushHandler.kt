package com.ixmero.data.usecase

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
