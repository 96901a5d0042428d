package com.ixmero.db.note.backup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.note.CalendarDate

/** Copies of the calendar dates in BackupAppDatabase, kept while they hold notes not yet sent. */
@Dao
interface CalendarDateBackupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(calendarDate: CalendarDate)

    @Update
    suspend fun update(calendarDate: CalendarDate)

    @Query("DELETE FROM CalendarDate WHERE uuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>)

    @Query("SELECT * FROM CalendarDate WHERE notSentNotesCount > 0")
    suspend fun getNotSent(): List<CalendarDate>
}
