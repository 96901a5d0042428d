package com.ixmero.db.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.event.EventShort
import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(events: List<Event>)

    @Query("DELETE FROM event")
    suspend fun deleteAll()

    @Query("SELECT * FROM event WHERE uuid = :uuid")
    suspend fun getByUuid(uuid: String): Event?

    @Query(
        "SELECT uuid, title, calendarUuids, type, deleted FROM event WHERE uuid = :uuid",
    )
    /**
     * This is not a suspend function, so Room runs it on the calling thread. Keep it off the main
     * thread unless the database allows main-thread queries.
     */
    fun getShortByUuid(uuid: String): EventShort?

    @Query("SELECT * FROM event")
    suspend fun getAll(): List<Event>

    /**
     * Reactive query — Room emits a new [Event] value whenever the row with
     * the given [uuid] changes. The Flow emits `null` when no such row exists.
     */
    @Query("SELECT * FROM event WHERE uuid = :uuid")
    fun observeByUuid(uuid: String): Flow<Event?>

    /**
     * Each uuid is bound as a separate variable. An empty list deletes nothing and returns 0.
     */
    @Query("DELETE FROM event WHERE uuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>): Int

    /** Soft-delete a single event by uuid. Row stays in DB with deleted = 1. */
    @Query("UPDATE event SET deleted = 1 WHERE uuid = :eventUuid")
    suspend fun markDeleted(eventUuid: String)

    /**
     * This is a hard delete: rows are removed outright, unlike markDeleted. Returns the number of
     * rows removed.
     */
    @Query("DELETE FROM event WHERE chatUuid = :chatUuid")
    suspend fun deleteByChat(chatUuid: String): Int

    @Query("DELETE FROM event WHERE type = :type")
    suspend fun deleteByType(type: String): Int

    /**
     * Returns non-deleted events whose `from` falls within [from]..[to]
     * (inclusive on both ends).
     */
    @Query("SELECT * FROM event WHERE deleted = 0 AND `from` BETWEEN :from AND :to")
    suspend fun getBetween(from: String, to: String): List<Event>

    /**
     * Selects non-deleted events that have a recurrence rule and start at or before :to, however
     * early they start.
     */
    @Query(
        """
        SELECT * FROM event
        WHERE repeatPeriod IS NOT NULL
        AND deleted = 0
        AND `from` <= :to
    """,
    )
    suspend fun getBetweenNotDeleted(from: String, to: String): List<Event>
}
