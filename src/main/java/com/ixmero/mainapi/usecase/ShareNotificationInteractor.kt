/*
 * Declares the use-case contract for observing, clearing and refreshing share notifications as a
 * flow of nullable values.
 */
package com.ixmero.mainapi.usecase

import kotlinx.coroutines.flow.Flow

interface ShareNotificationInteractor {
    fun getShareNotifications(): Flow<UserNotification?>
    fun clearShareNotification()
    fun refreshShareNotifications()
}
