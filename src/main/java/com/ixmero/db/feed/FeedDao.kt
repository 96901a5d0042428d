/*
 * Room access to the feed table: bulk inserts that replace clashing rows, full and by-uuid
 * deletes, one-row lookups, and Flow queries that Room re-runs whenever the table changes.
 */
package com.ixmero.db.feed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.feed.Feed
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

@Dao
interface FeedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFeeds(feeds: List<Feed>)

    @Query("DELETE FROM feed")
    suspend fun deleteAll()

    @Query("SELECT * FROM feed")
    fun observeFeeds(): Flow<List<Feed>>

    /**
     * This query only reads. It returns the first feed of the given objectType, and when
     * objectUuid is null the uuid test is skipped, so any feed of that type can match.
     */
    @Query(
        "SELECT * FROM feed " +
            "WHERE objectType = :objectType AND (:objectUuid IS NULL OR objectUuid = :objectUuid) " +
            "LIMIT 1",
    )
    suspend fun deleteByObject(
        objectType: String,
        objectUuid: String?,
    ): Feed?

    @Query("SELECT * FROM feed WHERE createdAt >= :from AND createdAt < :to AND objectState = :state")
    fun observeFeedsInRange(
        from: Instant,
        to: Instant,
        state: String,
    ): Flow<List<Feed>>

    @Query("SELECT * FROM feed WHERE uuid = :uuid LIMIT 1")
    suspend fun getByUuid(uuid: String): Feed?

    @Query("DELETE FROM feed WHERE uuid = :uuid")
    suspend fun deleteByUuid(uuid: String)

    @Query("DELETE FROM feed WHERE uuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>)
}
