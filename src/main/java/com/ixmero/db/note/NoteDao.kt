package com.ixmero.db.note

import androidx.room.Dao
import com.ixmero.data.entity.note.Note
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

/**
 * Suspend members are one-shot reads or writes; members returning Flow are not suspend and emit
 * lists while collected.
 */
@Dao
interface NoteDao {
    suspend fun insertNote(note: Note)

    suspend fun getNote(uuid: String): Note

    suspend fun updateNote(note: Note)

    suspend fun deleteNotes(noteUuids: List<String>)

    suspend fun insertNotes(notes: List<Note>)

    suspend fun getNotesByUuids(uuids: List<String>): List<Note>

    suspend fun deleteByObjectUuid(objectUuid: String)

    suspend fun deleteByObjectUuids(objectUuids: List<String>)

    /**
     * The caller passes the disabled calendars on each call.
     */
    suspend fun getNotesForDate(
        date: LocalDate,
        disabledCalendars: List<String>,
    ): List<Note>

    fun observeNotesForDate(
        localDate: LocalDate,
        disabledCalendars: List<String>,
    ): Flow<List<Note>>

    fun observeObjectNoteUuids(objectUuids: List<String>): Flow<List<String>>

    fun observeNotesByObjectUuids(objectUuids: List<String>): Flow<List<Note>>

    suspend fun getAllNotes(): List<Note>

    suspend fun updateNotesStatus(noteUuids: List<String>, status: String)

    suspend fun getNotesByStatus(notSentStatus: String): List<Note>

    suspend fun deleteAllNotes()
}
