package com.ixmero.data.api

import com.ixmero.data.entity.note.Note
import kotlinx.coroutines.Deferred
import org.threeten.bp.LocalDate

/** Notes on calendar items (WebSocket topic "notes"). */
interface ApiNoteService {
    fun updateNote(note: Note): Deferred<Unit>
    fun deleteNote(noteUuid: String): Deferred<Unit>
    /** Moves a note to another calendar and date. */
    fun move(noteUuid: String, calendarUuid: String, date: LocalDate): Deferred<Unit>
}
