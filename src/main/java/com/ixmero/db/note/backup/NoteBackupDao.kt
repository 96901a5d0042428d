package com.ixmero.db.note.backup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.note.Note

/** Copies of the notes in BackupAppDatabase, kept so unsent notes survive a wipe of the main database. */
@Dao
interface NoteBackupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: Note)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotes(notes: List<Note>)

    @Update
    suspend fun updateNote(note: Note)

    @Query("SELECT * FROM Note WHERE status = :status")
    suspend fun getNotesByStatus(status: String): List<Note>
}
