/*
 * Room access to CheckIn rows: batch upsert, table wipe and single fetch by uuid. It also
 * observes, as LiveData and newest first, a family's non-deleted check-ins created at or after
 * from and strictly before to.
 */
package com.ixmero.db.checkin

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.checkin.CheckIn
import androidx.lifecycle.LiveData
import androidx.room.Dao
import org.threeten.bp.Instant

@Dao
interface CheckInDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCheckIns(checkIns: List<CheckIn>)

    @Query("DELETE FROM CheckIn")
    suspend fun deleteAllCheckIns()

    /**
     * Yields null when no row has that uuid.
     */
    @Query("SELECT * FROM CheckIn WHERE uuid = :uuid LIMIT 1")
    suspend fun getCheckIn(uuid: String): CheckIn?

    @Query("SELECT * FROM CheckIn WHERE familyUuid = :familyUuid AND createdAt >= :from AND createdAt < :to AND (deleted IS NULL OR NOT deleted) ORDER BY createdAt DESC")
    fun observeCheckInsInRange(
        from: Instant,
        to: Instant,
        familyUuid: String,
    ): LiveData<List<CheckIn>>
}
