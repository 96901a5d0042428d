package com.ixmero.db.note

import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.db.note.NoteProvider
import com.ixmero.data.entity.note.Note
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.db.note.backup.NoteBackupDao
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

@Singleton
class NoteProviderImpl(
    private val noteDao: NoteDao,
    private val noteBackupDao: NoteBackupDao,
    private val prefCalendar: PrefCalendar,
    private val calendarDateProvider: CalendarDateProvider
) :
    NoteProvider {

    override suspend fun findByUuid(uuid: String) = noteDao.getNote(uuid)

    private suspend fun saveNoteBackup(note: Note) {
        // A note already sent updates its backup row, while an unsent note inserts a new one.
        if (note.isSent) {
            noteBackupDao.updateNote(note)
        } else {
            noteBackupDao.insertNote(note)
        }
    }

    override suspend fun insert(note: Note) {
        val existingNote = noteDao.getNote(note.noteUuid)
        // Both flags only ever turn on, never off: a flag already true on the stored note stays
        // true even if the incoming note has it false or null.
        note.forAllCalendars = existingNote?.forAllCalendars == true || note.forAllCalendars == true
        note.forPeriod = existingNote?.forPeriod == true || note.forPeriod == true
        noteDao.insertNote(note)
        saveNoteBackup(note)
        // Calendar dates are fetched only for notes not in SENDING status that have an
        // objectUuid2.
        if (note.status != Note.Status.SENDING && note.objectUuid2 != null) {
            calendarDateProvider.getByUuids(
                listOf(note.objectUuid2!!)
            )
        }
    }

    override suspend fun insert(notes: List<Note>) {
        val existingNotes = noteDao.getNotesByUuids(notes.map { it.noteUuid })
        val notes = notes.map { n ->
            val existingNote = existingNotes.firstOrNull { n.noteUuid == it.noteUuid }
            n.forAllCalendars = existingNote?.forAllCalendars == true || n.forAllCalendars == true
            n.forPeriod = existingNote?.forPeriod == true || n.forPeriod == true
            n
        }
        noteDao.insertNotes(notes)
        notes.forEach {
            saveNoteBackup(it)
        }
    }

    override suspend fun insertWithSaveLocalFile(notes: List<Note>) {
        // Existing notes are looked up in batches of 900 uuids
        val existingNotes = notes.chunked(900).flatMap {
            noteDao.deleteNotes(it.map { it.noteUuid })
        }

        val notes = notes.map { n ->
            val existingNote = existingNotes.firstOrNull { n.noteUuid == it.noteUuid }
            // The local attachment always comes from the removed row, so a note without a matching
            // row ends with null here.
            n.localAttachment = existingNote?.localAttachment
            n
        }
        // Runs the same flag merge and backup write as a plain insert.
        insert(notes)
    }

    override suspend fun delete(uuid: String) {
        noteDao.getNote(uuid)?.let { note ->
            noteDao.updateNote(note)
            noteBackupDao.updateNote(note)
            note.objectUuid2?.let {
                calendarDateProvider.getByUuids(listOf(it))
            }
        }

    }

    override suspend fun deleteByObjectUuids(objectUuids: List<String>) =
        noteDao.deleteByObjectUuids(objectUuids)

    override suspend fun deleteAll() {
        // ERROR notes are copied to the backup before the wipe so restoreNotSentNotesFromBackup
        // can bring them back afterwards.
        val backupNotes = noteDao.getNotesByStatus(Note.Status.ERROR.toString())
        noteBackupDao.insertNotes(backupNotes)
        noteDao.deleteAllNotes()
    }

    override suspend fun setStatusFromSendingToErrorForNotes(noteUuids: List<String>) {
        noteDao.updateNotesStatus(noteUuids, Note.Status.SENDING.toString())
            .map {
                it.copy(status = Note.Status.ERROR)
            }
            .also {
                // Routing through insert also backs up the notes now marked ERROR.
                insert(it)
            }
    }

    override suspend fun findByObjectUuid(objectUuid: String) {
        noteDao.deleteByObjectUuid(objectUuid)
    }

    override fun observeByObjectUuids(objectUuids: List<String>): Flow<List<Note>> =
        noteDao.observeNotesByObjectUuids(objectUuids)

    override suspend fun getByDate(date: LocalDate): List<Note> =
        noteDao.getNotesForDate(date, prefCalendar.getCalendars().toList())

    override suspend fun restoreNotSentNotesFromBackup() {
        noteDao.insertNotes(noteBackupDao.getNotesByStatus(Note.Status.ERROR.toString()))
    }

    override fun observeByDate(localDate: LocalDate): Flow<List<Note>?> =
        noteDao.observeNotesForDate(localDate, prefCalendar.getCalendars().toList())

    override suspend fun getAll() {
        noteDao.getAllNotes()
    }

    override fun observeLatestByObjectUuids(objectUuids: List<String>): Flow<List<String>?> =
        noteDao.observeObjectNoteUuids(objectUuids)

}
