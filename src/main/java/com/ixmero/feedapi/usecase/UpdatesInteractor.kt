package com.ixmero.feedapi.usecase

import com.ixmero.data.entity.feed.Feed
import com.ixmero.data.entity.request.Request
import kotlinx.coroutines.flow.Flow

interface UpdatesInteractor {
    val updates: Flow<List<Feed>>
    /**
     * The requests the user has not seen yet.
     */
    val unreadUpdates: Flow<List<Request>>
    /**
     * Emits raw Feed entities.
     */
    val feedUpdates: Flow<List<Feed>>
    suspend fun saveUpdate(feed: Feed)
}
