package com.ixmero.feed.usecase

import com.ixmero.data.db.feed.FeedProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.entity.feed.Feed
import com.ixmero.data.entity.request.Request
import com.ixmero.feedapi.usecase.UpdatesInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The family's updates (feed records) and requests as stored. */
class UpdatesInteractorImpl @Inject constructor(
    private val feedProvider: FeedProvider,
    private val requestProvider: RequestProvider,
) : UpdatesInteractor {

    override val feedUpdates: Flow<List<Feed>> = feedProvider.observeAll()

    /** The updates to list: newest first, deleted records left out. */
    override val updates: Flow<List<Feed>> =
        feedProvider.observeAll().map { feeds -> feeds.filter { it.deleted != true }.sortedByDescending { it.createdAt } }

    /** Requests no one has marked seen yet. */
    override val unreadUpdates: Flow<List<Request>> =
        requestProvider.observeAll().map { requests -> requests.filter { it.seen.isNullOrEmpty() } }

    override suspend fun saveUpdate(feed: Feed) = feedProvider.insertAll(listOf(feed))
}
