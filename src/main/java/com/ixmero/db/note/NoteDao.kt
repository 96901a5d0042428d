/*
 * Room DAO for the Note table. It offers single and bulk inserts that replace conflicting rows,
 * plus lookups and deletes by uuid or by objectUuid. It also has status updates and day queries
 * that reach CalendarDate rows through objectUuid. Every query for live notes treats a NULL
 * deleted flag as not deleted. The methods that return Flow emit again whenever Room sees a change
 * in a table the query reads.
 */
package com.ixmero.db.note

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.note.Note
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

@Dao
interface NoteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: Note)

    /**
     * Returns the matching note, or null when no row has this uuid.
     */
    @Query("SELECT * FROM Note WHERE uuid = :uuid LIMIT 1")
    suspend fun getNote(uuid: String): Note?

    @Update
    suspend fun updateNote(note: Note)

    @Query("DELETE FROM Note WHERE uuid IN (:noteUuids)")
    suspend fun deleteNotes(noteUuids: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotes(notes: List<Note>)

    @Query("SELECT * FROM Note WHERE uuid IN (:uuids)")
    suspend fun getNotesByUuids(uuids: List<String>): List<Note>

    /**
     * Several notes may share an objectUuid. LIMIT 1 returns just one of them, and with no ORDER
     * BY the query does not fix which one.
     */
    @Query("SELECT * FROM Note WHERE objectUuid = :objectUuid LIMIT 1")
    suspend fun getByObjectUuid(objectUuid: String): Note?

    @Query("SELECT COUNT(*) FROM Note")
    suspend fun count(): Int

    @Query("DELETE FROM Note WHERE objectUuid = :objectUuid")
    suspend fun deleteByObjectUuid(objectUuid: String)

    @Query("DELETE FROM Note WHERE objectUuid IN (:objectUuids)")
    suspend fun deleteByObjectUuids(objectUuids: List<String>)

    /**
     * Runs NOTES_FOR_DATE once. Room binds :date and :disabledCalendars by these parameter names,
     * and expands the list into the NOT IN clause.
     */
    @Query(NOTES_FOR_DATE)
    suspend fun getNotesForDate(
        date: LocalDate,
        disabledCalendars: List<String>,
    ): List<Note>

    /**
     * Uses the same filter as getNotesForDate. The Flow emits again when either Note or
     * CalendarDate changes, because the query reads both tables.
     */
    @Query(OBSERVE_NOTES_FOR_DATE)
    fun observeNotesForDate(
        localDate: LocalDate,
        disabledCalendars: List<String>,
    ): Flow<List<Note>>

    /**
     * Emits only the uuids of live notes attached to the given objects. For example, a note whose
     * deleted is NULL is included, and one whose deleted is true is not.
     */
    @Query("SELECT uuid FROM Note WHERE objectUuid IN (:objectUuids) AND (deleted IS NULL OR NOT deleted)")
    fun observeObjectNoteUuids(objectUuids: List<String>): Flow<List<String>>

    @Query("SELECT * FROM Note WHERE objectUuid IN (:objectUuids) AND (deleted IS NULL OR NOT deleted)")
    fun observeNotesByObjectUuids(objectUuids: List<String>): Flow<List<Note>>

    @Query("SELECT * FROM Note")
    suspend fun getAllNotes(): List<Note>

    /**
     * Sets the same status on every listed note in one statement. Uuids that have no row change
     * nothing.
     */
    @Query("UPDATE Note SET status = :status WHERE uuid IN (:noteUuids)")
    suspend fun updateNotesStatus(noteUuids: List<String>, status: String)

    @Query("SELECT * FROM Note WHERE status = :notSentStatus")
    suspend fun getNotesByStatus(notSentStatus: String): List<Note>

    @Query("DELETE FROM Note")
    suspend fun deleteAllNotes()
}

/**
 * Live notes on a calendar day, from every calendar except the disabled ones. A day note hangs on
 * the CalendarDate row of its calendar.
 */
private const val NOTES_FOR_DATE = """SELECT * FROM Note WHERE (deleted IS NULL OR NOT deleted)
    AND objectUuid IN (SELECT uuid FROM CalendarDate WHERE date = :date AND calendarUuid NOT IN (:disabledCalendars))"""

/**
 * Matches NOTES_FOR_DATE except that the placeholder is :localDate. It has to match the parameter
 * name of observeNotesForDate so that Room can bind it.
 */
private const val OBSERVE_NOTES_FOR_DATE = """SELECT * FROM Note WHERE (deleted IS NULL OR NOT deleted)
    AND objectUuid IN (SELECT uuid FROM CalendarDate WHERE date = :localDate AND calendarUuid NOT IN (:disabledCalendars))"""
