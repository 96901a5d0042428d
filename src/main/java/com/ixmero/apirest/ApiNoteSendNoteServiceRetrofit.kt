/*
 * Sends a note through ApiAppClose inside backgroundScope().async and saves the updates the
 * backend returns; the note itself is not written locally here.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiNoteSendNoteService
import com.ixmero.data.entity.note.Note
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@Singleton
class ApiNoteSendNoteServiceRetrofit @Inject constructor(
    private val apiAppClose: ApiAppClose,
    private val updatesResponseSaver: UpdatesResponseSaver
) : ApiNoteSendNoteService {

    override fun sendNote(note: Note): Deferred<Unit> = backgroundScope().async {
        // A failed send skips the save, and the error surfaces on await.
        updatesResponseSaver.save(apiAppClose.sendNote(note))
    }
}
