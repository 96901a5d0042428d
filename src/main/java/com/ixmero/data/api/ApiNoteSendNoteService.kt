package com.ixmero.data.api

import com.ixmero.data.entity.note.Note
import kotlinx.coroutines.Deferred

/** Sends a note written offline once the device is online again. */
interface ApiNoteSendNoteService {
    fun sendNote(note: Note): Deferred<Unit>
}
