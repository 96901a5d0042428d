/*
 * Edits, moves and filters notes over the WebSocket. Each method waits for pushAndSave before
 * going on. Only deleteNote also changes the local NoteProvider. The two filter methods share a
 * single request path.
 */
package com.ixmero.apiws

import com.ixmero.apiws.socket.toReply
import com.ixmero.data.api.requests.note.NotesFilterRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse

import com.ixmero.apiws.socket.toPayload
import com.ixmero.data.api.ApiNoteService
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.db.note.NoteProvider
import com.ixmero.data.entity.note.Note
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.threeten.bp.LocalDate

/** Notes; a deleted note is removed locally once the backend confirmed. */
class ApiNoteServiceSocket @Inject constructor(
    private val service: WsService,
    private val noteProvider: NoteProvider,
    private val saver: UpdatesResponseSaver
) : ApiNoteService {

    override fun updateNote(note: Note): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(note.toPayload(), "notes", "update"))
        Unit
    }

    /**
     * The local delete runs only after pushAndSave returns, so if the push throws, the note stays
     * in the local store.
     */
    override fun deleteNote(noteUuid: String): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(hashMapOf("uuid" to noteUuid), "notes", "delete"))
        noteProvider.deleteByUuids(listOf(noteUuid))
    }

    /**
     * The date is sent as ISO yyyy-MM-dd via LocalDate.toString().
     */
    override fun move(noteUuid: String, calendarUuid: String, date: LocalDate): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(
            WsRequest(hashMapOf("uuid" to noteUuid, "calendar_uuid" to calendarUuid, "date" to date.toString()), "notes", "move")
        )
        Unit
    }

    /**
     * Returns the notes in the reply, or an empty list when the reply or its notes are null.
     */
    override fun filter(request: NotesFilterRequest): Deferred<List<Note>> = backgroundScope().async {
        service.pushAndSave(WsRequest(request.toPayload(), "notes", "filter")).toReply<UpdatesResponse>()?.notes.orEmpty()
    }

    /**
     * This sends exactly the same request as filter(); which calendars are covered depends only on
     * the request's contents.
     */
    override fun filterForAllCalendars(request: NotesFilterRequest): Deferred<List<Note>> = filter(request)
}
