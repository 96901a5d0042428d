package com.ixmero.feedapi.usecase

import com.ixmero.data.entity.feed.Feed
import kotlinx.coroutines.flow.Flow

interface UpdatesInteractor {
    val updates: Flow<List<FeedUpdate>>
    val unreadUpdates: Flow<List<FeedUpdate>>
    /**
     * Emits raw Feed entities, unlike the FeedUpdate lists above.
     */
    val feedUpdates: Flow<List<Feed>>
    suspend fun saveUpdate(feed: Feed)
}
