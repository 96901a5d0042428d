/*
 * Room access to the request table: replace-on-conflict writes, deletes by uuid list, date range,
 * chat or type, snapshot reads by uuid, state and user, and Flow or LiveData streams that emit
 * again when Room sees the table change. List parameters bound to IN clauses expand into one bound
 * value per element.
 */
package com.ixmero.db.request

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestShort
import kotlinx.coroutines.flow.Flow

@Dao
interface RequestDao {
    /**
     * REPLACE swaps out any stored row whose key matches, so inserting a fetched batch again
     * refreshes rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(request: List<Request>)

    @Query("DELETE FROM request")
    suspend fun deleteAll()
    @Transaction
    @Query("SELECT * FROM request WHERE uuid = :uuid")
    suspend fun getByUuid(uuid: String): Request?

    @Transaction
    @Query("SELECT uuid, title, calendarUuids, type FROM request WHERE uuid IN (:uuid)")
    fun getShortByUuid(uuid: String): RequestShort?

    @Transaction
    @Query("update request set seen = :seen where uuid = :uuid")
    suspend fun markSeen(uuid: String, seen: List<String>)

    /**
     * Returns at most one row. If several send_expense rows share the expenseUuids, which
     * one comes back is not fixed.
     */
    @Transaction
    @Query("SELECT * FROM request WHERE expenseUuids = :expenseUuid AND type = 'send_expense'")
    suspend fun getByExpenseUuid(expenseUuid: String): Request?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(request: Request)

    /**
     * An empty list matches nothing and deletes nothing.
     */
    @Query("DELETE FROM request WHERE uuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>)

    /**
     * BETWEEN is inclusive at both ends and compares the stored text. Results follow time order
     * only if updatedAt sorts correctly as text.
     */
    @Transaction
    @Query("SELECT * FROM request WHERE updatedAt BETWEEN :from AND :to")
    suspend fun getBetweenDates(from: String, to: String): List<Request>

    /**
     * Uses the same inclusive text comparison as getBetweenDates, so the same bounds remove
     * exactly the rows that query would return.
     */
    @Transaction
    @Query("DELETE FROM request WHERE updatedAt BETWEEN :from AND :to")
    suspend fun deleteBetweenDates(from: String, to: String)

    /**
     * Removes the requests of the given chat.
     */
    @Transaction
    @Query("DELETE FROM request WHERE chatUuid = :chatUuid")
    suspend fun deleteByChat(chatUuid: String)

    /**
     * Snapshot of requests whose state equals any listed value.
     */
    @Transaction
    @Query("SELECT * FROM request WHERE state in (:state)")
    suspend fun getByStates(state: List<String>): List<Request>

    @Transaction
    @Query("SELECT * FROM request")
    fun observeAll(): Flow<List<Request>?>

    /**
     * Removes every request whose type matches any listed value; streams from observeByTypes then
     * emit without them.
     */
    @Transaction
    @Query("DELETE FROM request WHERE type in (:types)")
    suspend fun deleteByTypes(types: List<String>)

    @Transaction
    @Query("SELECT * FROM request WHERE type in (:types)")
    fun observeByTypes(types: List<String>): Flow<List<Request>?>

    /**
     * Emits null while no row has this uuid, and emits again after each change to the request
     * table.
     */
    @Transaction
    @Query("SELECT * FROM request WHERE uuid = :uuid")
    fun observeByUuid(uuid: String): Flow<Request?>

    /**
     * A request matches when the user is its account owner or its whoUuid; a row where both hold
     * still appears once.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM request WHERE accountUuid = :myUuid oR whoUuid = :myUuid")
    fun observeByMyUuid(myUuid: String): Flow<List<Request>?>

    /**
     * All three filters must hold: type in types, state in states and updatedAt inside the
     * inclusive text range.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM request WHERE type in (:types) AND state in (:states) AND updatedAt BETWEEN :from AND :to")
    fun getLiveByTypesAndStates(types: List<String>, states: List<String>, from: String, to: String): LiveData<List<Request>?>

    /**
     * One-shot counterpart to observeByMyUuid with the same filter.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM request WHERE accountUuid = :myUuid OR whoUuid = :myUuid")
    suspend fun getByMyUuid(myUuid: String): List<Request>?

    @Query("SELECT COUNT(*) FROM request")
    suspend fun count(): Int
}
