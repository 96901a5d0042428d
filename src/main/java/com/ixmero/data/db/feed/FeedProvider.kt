/*
 * Declares feed-entry storage with bulk inserts and deletes, nullable lookups by uuid or by object
 * type and uuid, and Flows of all entries or of one state inside an Instant window.
 */
package com.ixmero.data.db.feed

import com.ixmero.data.entity.feed.Feed
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

interface FeedProvider {
    suspend fun insertAll(feeds: List<Feed>)

    suspend fun deleteAll()

    fun observeAll(): Flow<List<Feed>>

    suspend fun findByObject(objectType: String, objectUuid: String): Feed?

    fun observeInRange(
        from: Instant,
        to: Instant,
        state: String,
    ): Flow<List<Feed>>

    suspend fun findByUuid(uuid: String): Feed?

    suspend fun deleteByUuids(uuids: List<String>)
}
