package com.ixmero.asset.upload.delegate.text

import com.ixmero.asset.upload.delegate.UploadDelegate
import com.ixmero.data.api.ApiNoteSendNoteService
import com.ixmero.data.api.ApiNoteService
import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.db.note.NoteProvider
import com.ixmero.data.entity.note.Note
import javax.inject.Inject

/**
 * A note through the upload queue: stored as sending while it waits, sent over REST with its day, then stored as sent; a failed
 * one is kept with the error status, a cancelled one is removed.
 */
open class NoteTextUploadDelegate @Inject constructor(
    private val noteProvider: NoteProvider,
    private val apiNoteService: ApiNoteService,
    private val apiNoteSendNoteServiceRest: ApiNoteSendNoteService,
    private val calendarDateProvider: CalendarDateProvider
) : UploadDelegate<Note> {

    override suspend fun onUploadFinished(entity: Note): Note? =
        entity.copy(status = Note.Status.SENDING).also { noteProvider.insertOrUpdate(listOf(it)) }

    override suspend fun onUploadStart(entity: Note) = noteProvider.deleteByUuid(entity.uuid)

    override suspend fun onUploadError(entity: Note, throwable: Throwable) =
        noteProvider.update(entity.copy(status = Note.Status.ERROR))

    override suspend fun sendEntity(entity: Note, sendByRestIfFailed: Boolean) {
        apiNoteSendNoteServiceRest.sendNote(entity).await()
        // the note's day (its calendar and date) goes with it, so the other devices find the note on that day
        entity.objectUuid?.let { calendarDateProvider.findByUuid(it) }
            ?.let { day -> apiNoteService.move(entity.uuid, day.calendarUuid!!, day.date!!).await() }
        onSendComplete(entity)
    }

    override suspend fun onSendComplete(entity: Note) = noteProvider.update(entity.copy(status = Note.Status.SENT))

    override suspend fun getDeepLink(entity: Note): Any? = null
}
