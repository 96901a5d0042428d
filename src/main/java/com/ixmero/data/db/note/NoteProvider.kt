package com.ixmero.data.db.note

import com.ixmero.data.entity.note.Note
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

interface NoteProvider {
    suspend fun insertAll(notes: List<Note>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): Note?

    suspend fun update(note: Note)

    /**
     * Matches on objectUuid, not on the note's own uuid; deleteByUuids matches on uuid.
     */
    suspend fun deleteByObjectUuids(objectUuids: List<String>)

    fun observeByObjectUuids(objectUuids: List<String>): Flow<List<Note>>

    suspend fun getAll(): List<Note>

    /** Uuids of the live notes of the objects, re-emitted on every change. */
    fun observeLatestByObjectUuids(objectUuids: List<String>): Flow<List<String>>

    suspend fun deleteByUuids(noteUuids: List<String>)

    suspend fun findByObjectUuid(objectUuid: String): Note?

    suspend fun insertOrUpdate(notes: List<Note>)

    suspend fun deleteByUuid(uuid: String)

    /**
     * One-shot read; observeByDate emits the same date filter as a Flow.
     */
    suspend fun getByDate(date: LocalDate): List<Note>

    suspend fun count(): Int

    fun observeByDate(localDate: LocalDate): Flow<List<Note>>

    /** Notes among the uuids still sending are marked failed (and backed up). */
    suspend fun setStatusFromSendingToErrorForNotes(noteUuids: List<String>)

    suspend fun restoreNotSentNotesFromBackup()
}
