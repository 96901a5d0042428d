package com.ixmero.data.api

import com.ixmero.data.api.requests.note.NotesFilterRequest
import com.ixmero.data.entity.note.Note
import kotlinx.coroutines.Deferred
import org.threeten.bp.LocalDate

/** Notes on calendar items (WebSocket topic "notes"). */
interface ApiNoteService {
    fun updateNote(note: Note): Deferred<Unit>
    fun deleteNote(noteUuid: String): Deferred<Unit>
    /** Moves a note to another calendar and date. */
    fun move(noteUuid: String, calendarUuid: String, date: LocalDate): Deferred<Unit>
    /** A page of one calendar's notes (stored locally too), older than the request's beforeUuid when set. */
    fun filter(request: NotesFilterRequest): Deferred<List<Note>>
    /** The same across the request's calendars. */
    fun filterForAllCalendars(request: NotesFilterRequest): Deferred<List<Note>>
}
