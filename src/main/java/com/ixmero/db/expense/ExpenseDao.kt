/*
 * Room queries over the expense table: replacing inserts, hard and soft deletes, single and batch
 * reads, a count, a range sum, and LiveData or Flow observers. Date ranges compare dateTime with
 * the passed strings, both ends inclusive. The deleted flag is read three ways: ignored by most
 * reads, NULL counted as not deleted in sumBetween, and only 0 accepted by
 * observeByCategoryBetween.
 */
package com.ixmero.db.expense

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.expense.ExpenseShort
import kotlinx.coroutines.flow.Flow

@Dao
interface ExpenseDao {

    /**
     * REPLACE removes any row with a clashing key and then writes the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(expense: List<Expense>)

    @Query("DELETE FROM expense")
    suspend fun deleteAll()

    @Query("SELECT * FROM expense WHERE uuid = :uuid")
    suspend fun getByUuid(uuid: String): Expense?

    /** Reactive single-row read — emits null when no such row exists. */
    @Query("SELECT * FROM expense WHERE uuid = :uuid")
    fun observeByUuid(uuid: String): Flow<Expense?>

    /**
     * Not suspend and not observable, so it runs on the caller's thread. It fills ExpenseShort
     * from just these columns.
     */
    @Query(
        "SELECT uuid, accountUuid, originUuid, familyUuid, chatUuid, " +
            "title, deleted, amount, dateTime FROM expense WHERE uuid = :uuid",
    )
    fun getShortByUuid(uuid: String): ExpenseShort?

    @Query("SELECT * FROM expense")
    suspend fun getAll(): List<Expense>

    /**
     * Newest first, with deleted rows included. The LiveData re-runs the query whenever the
     * expense table changes.
     */
    @Query(
        """
        SELECT * FROM expense
        WHERE dateTime >= :from AND dateTime <= :to
        ORDER BY dateTime DESC
        """,
    )
    fun observeBetween(from: String, to: String): LiveData<List<Expense>>

    /**
     * Hard delete; returns how many rows were removed.
     */
    @Query("DELETE FROM expense WHERE uuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>): Int

    @Query("SELECT * FROM expense WHERE uuid IN (:uuids)")
    suspend fun getByUuids(uuids: List<String>): List<Expense>

    @Query("SELECT * FROM expense WHERE chatUuid = :chatUuid")
    suspend fun getByChat(chatUuid: String): List<Expense>

    /**
     * Counts every row, soft-deleted ones too.
     */
    @Query("SELECT COUNT(*) FROM expense")
    suspend fun count(): Int

    /** Sum of the amounts of the not deleted expenses in [from, to]; 0 when there are none. */
    @Query("SELECT COALESCE(SUM(amount), 0) FROM expense WHERE dateTime >= :from AND dateTime <= :to AND (deleted IS NULL OR NOT deleted)")
    suspend fun sumBetween(from: String, to: String): Double

    /**
     * Hard delete; returns the removed row count.
     */
    @Query("DELETE FROM expense WHERE chatUuid = :chatUuid")
    suspend fun deleteByChat(chatUuid: String): Int

    /**
     * Unordered, and deleted rows are not filtered out.
     */
    @Query("SELECT * FROM expense WHERE dateTime >= :from AND dateTime <= :to")
    suspend fun getBetween(from: String, to: String): List<Expense>

    // Replaces conflicting rows
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(expense: Expense)

    /**
     * Matches by primary key. If no row matches, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(expense: Expense)

    /**
     * Rows stay in the table with deleted = 1. Returns how many rows matched.
     */
    @Query("UPDATE expense SET deleted = 1 WHERE uuid IN (:uuids)")
    suspend fun softDeleteByUuids(uuids: List<String>): Int

    /**
     * deleted = 0 drops rows whose deleted is NULL, which sumBetween would still count.
     */
    @Query(
        """
        SELECT * FROM expense
        WHERE categoryUuid = :categoryUuid
        AND dateTime >= :from AND dateTime <= :to
        AND deleted = 0
        ORDER BY dateTime DESC
    """,
    )
    fun observeByCategoryBetween(
        categoryUuid: String,
        from: String,
        to: String,
    ): LiveData<List<Expense>>

}
