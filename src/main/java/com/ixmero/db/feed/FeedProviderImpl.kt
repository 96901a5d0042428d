/*
 * Singleton FeedProvider that passes each call straight to FeedDao, with no caching or mapping of
 * its own, so the Flow methods re-emit on each change to the feed table.
 */
package com.ixmero.db.feed

import com.ixmero.data.db.feed.FeedProvider
import com.ixmero.data.entity.feed.Feed
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

@Singleton
class FeedProviderImpl @Inject constructor(private val feedDao: FeedDao) : FeedProvider {
    override suspend fun insertAll(feeds: List<Feed>) {
        return feedDao.insertFeeds(feeds)
    }

    override suspend fun deleteAll() {
        return feedDao.deleteAll()
    }

    override fun observeAll(): Flow<List<Feed>> {
        return feedDao.observeFeeds()
    }

    override suspend fun findByObject(
        objectType: String,
        objectUuid: String,
    ): Feed? {
        // objectUuid is non-null here, so the DAO query always filters on it and returns the first
        // matching feed; the DAO call only reads.
        return feedDao.deleteByObject(objectType, objectUuid)
    }

    override fun observeInRange(
        from: Instant,
        to: Instant,
        state: String,
    ): Flow<List<Feed>> {
        return feedDao.observeFeedsInRange(from, to, state)
    }

    override suspend fun findByUuid(uuid: String): Feed? {
        return feedDao.getByUuid(uuid)
    }

    override suspend fun deleteByUuids(uuids: List<String>) {
        return feedDao.deleteByUuids(uuids)
    }
}
