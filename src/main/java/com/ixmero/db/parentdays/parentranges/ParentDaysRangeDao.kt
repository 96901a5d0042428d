/*
 * Declares Room queries over the ParentDayRange table; Room's generated class binds the arguments
 * and maps rows back to entities, with Instants stored and bound as text.
 */
package com.ixmero.db.parentdays.parentranges

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import org.threeten.bp.Instant

@Dao
interface ParentDaysRangeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(parentDaysRanges: List<ParentDayRange>)

    @Query("DELETE FROM ParentDayRange")
    suspend fun deleteAll()

    @Query("SELECT * FROM ParentDayRange WHERE uuid = :uuid LIMIT 1")
    suspend fun findByUuid(uuid: String): ParentDayRange?

    /** Ranges that lie wholly inside [from, to]; ISO-8601 text compares in time order. */
    @Query("DELETE FROM ParentDayRange WHERE pickupAt >= :from AND dropoffAt <= :to")
    suspend fun deleteInRange(from: String, to: String)

    /**
     * Keeps non-deleted ranges that overlap the window: pickupAt < to and dropoffAt > from, so
     * with from 10:00 and to 12:00 a range of 12:00–14:00 is left out; json_each reads
     * templateUuids as a JSON array and a row matches if any element is in templatesUuids.
     */
    @Query(
        """SELECT * FROM ParentDayRange WHERE NOT deleted AND pickupAt < :to AND dropoffAt > :from
        AND EXISTS (SELECT 1 FROM json_each(ParentDayRange.templateUuids) WHERE json_each.value IN (:templatesUuids))"""
    )
    suspend fun findInRangeForTemplates(from: Instant, to: Instant, templatesUuids: List<String>): List<ParentDayRange>
}
