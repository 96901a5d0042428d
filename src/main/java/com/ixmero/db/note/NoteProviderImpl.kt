/*
 * Stores notes in a local table and mirrors each write into a backup table. update, insertAll and
 * insertOrUpdate first read the stored rows by uuid, so flags already set stay set and missing
 * local attachments are filled in, before writing to both tables. deleteAll copies ERROR notes
 * into the backup before wiping the table, and restoreNotSentNotesFromBackup reinserts them from
 * there. Date queries are filtered by the calendar list held in preferences.
 */
package com.ixmero.db.note

import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.db.note.NoteProvider
import com.ixmero.data.entity.note.Note
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.db.note.backup.NoteBackupDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

@Singleton
class NoteProviderImpl @Inject constructor(
    private val noteDao: NoteDao,
    private val noteBackupDao: NoteBackupDao,
    private val prefCalendar: PrefCalendar,
    private val calendarDateProvider: CalendarDateProvider
) :
    NoteProvider {

    override suspend fun findByUuid(uuid: String) = noteDao.getNote(uuid)

    /**
     * Notes for which isSent() is true update their backup row; all others are inserted as new
     * backup rows.
     */
    private suspend fun saveNoteBackup(note: Note) {
        if (note.isSent()) {
            noteBackupDao.updateNote(note)
        } else {
            noteBackupDao.insertNote(note)
        }
    }

    override suspend fun update(note: Note) {
        val existingNote = noteDao.getNote(note.uuid)
        // The flag only ever turns on: a stored true wins over an incoming false. A null stored
        // note or a null incoming value counts as false.
        note.isForAllCalendars = existingNote?.isForAllCalendars == true || note.isForAllCalendars == true
        note.isForPeriod = existingNote?.isForPeriod == true || note.isForPeriod == true
        noteDao.insertNote(note)
        saveNoteBackup(note)
        // Calendar dates are fetched only for notes not in SENDING status that have an
        // objectUuid: their day's count of notes not yet sent is taken anew.
        if (note.status != Note.Status.SENDING && note.objectUuid != null) {
            calendarDateProvider.updateCalendarDatesNotSentCount(
                listOf(note.objectUuid)
            )
        }
    }

    override suspend fun insertAll(notes: List<Note>) {
        // For example, 2000 notes give three lookups, of 900, 900 and 200 uuids.
        val existingNotes = notes.chunked(900).flatMap {
            noteDao.getNotesByUuids(it.map { it.uuid })
        }
        val notes = notes.map { n ->
            val existingNote = existingNotes.firstOrNull { n.uuid == it.uuid }
            n.isForAllCalendars = existingNote?.isForAllCalendars == true || n.isForAllCalendars == true
            n.isForPeriod = existingNote?.isForPeriod == true || n.isForPeriod == true
            n
        }
        noteDao.insertNotes(notes)
        // Backups are written one note at a time, after the bulk insert into the main table.
        notes.forEach {
            saveNoteBackup(it)
        }
    }

    override suspend fun insertOrUpdate(notes: List<Note>) {
        // Existing notes are looked up in batches of 900 uuids
        val existingNotes = notes.chunked(900).flatMap {
            noteDao.getNotesByUuids(it.map { it.uuid })
        }

        val notes = notes.map { n ->
            val existingNote = existingNotes.firstOrNull { n.uuid == it.uuid }
            // A note without its own local attachment (as the backend sends it) keeps the stored row's.
            n.localAttachment = n.localAttachment ?: existingNote?.localAttachment
            n
        }
        insertAll(notes)
    }

    override suspend fun deleteByUuid(uuid: String) {
        // This is a soft delete: the row stays and is marked deleted. An unknown uuid changes
        // nothing.
        noteDao.getNote(uuid)?.copy(deleted = true)?.let { note ->
            noteDao.updateNote(note)
            noteBackupDao.updateNote(note)
            note.objectUuid?.let {
                calendarDateProvider.updateCalendarDatesNotSentCount(listOf(it))
            }
        }

    }

    /**
     * Unlike deleteByUuid, this removes rows directly and leaves the backup table and calendar
     * counts as they are.
     */
    override suspend fun deleteByUuids(noteUuids: List<String>) = noteDao.deleteNotes(noteUuids)

    override suspend fun count() = noteDao.count()

    override suspend fun deleteByObjectUuids(objectUuids: List<String>) =
        noteDao.deleteByObjectUuids(objectUuids)

    override suspend fun deleteAll() {
        // Only notes whose status name is ERROR are kept in the backup. Every other note is lost
        // once the table is cleared.
        val backupNotes = noteDao.getNotesByStatus(Note.Status.ERROR.name)
        noteBackupDao.insertNotes(backupNotes)
        noteDao.deleteAllNotes()
    }

    override suspend fun setStatusFromSendingToErrorForNotes(noteUuids: List<String>) {
        // Notes in any status other than SENDING are dropped from the result and are not
        // rewritten.
        noteDao.getNotesByUuids(noteUuids).filter { it.status == Note.Status.SENDING }
            .map {
                it.copy(status = Note.Status.ERROR)
            }
            .also {
                // Routing through insertAll also backs up the notes now marked ERROR.
                insertAll(it)
            }
    }

    override suspend fun findByObjectUuid(objectUuid: String) = noteDao.getByObjectUuid(objectUuid)

    override fun observeByObjectUuids(objectUuids: List<String>): Flow<List<Note>> =
        noteDao.observeNotesByObjectUuids(objectUuids)

    /**
     * The calendar list is read from preferences on each call.
     */
    override suspend fun getByDate(date: LocalDate): List<Note> =
        noteDao.getNotesForDate(date, prefCalendar.getCalendars().toList())

    override suspend fun restoreNotSentNotesFromBackup() {
        noteDao.insertNotes(noteBackupDao.getNotesByStatus(Note.Status.ERROR.name))
    }

    /**
     * The calendar list is fixed when the flow is created, so later changes to preferences don't
     * reach it.
     */
    override fun observeByDate(localDate: LocalDate): Flow<List<Note>> =
        noteDao.observeNotesForDate(localDate, prefCalendar.getCalendars().toList())

    override suspend fun getAll() = noteDao.getAllNotes()

    override fun observeLatestByObjectUuids(objectUuids: List<String>): Flow<List<String>> =
        noteDao.observeObjectNoteUuids(objectUuids)

}
