/*
 * Presenter behind the note edit screen: it loads notes by uuid from the local provider and turns
 * view actions into clipboard copies, deletes, text edits, calendar moves and re-uploads. Deletes,
 * edits and moves call the API service; uploads go through the upload facade. The methods share
 * currentNote. onClickEditNote and onClickMoveToCalendar set it, editNote and moveToCalendar read
 * it, and sendNote clears it, so a click handler must run before the matching action. resendJob
 * keeps the single active upload observer.
 */
package com.ixmero.notes.base.edit.mvp

import com.ixmero.assetapi.upload.UploadFacade
import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiNoteService
import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.db.note.NoteProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.note.Note
import com.ixmero.data.entity.note.NoteObject
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.awaitDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class NotesEditPresenter @Inject constructor(
    private val noteProvider: NoteProvider,
    private val apiNoteService: ApiNoteService,
    private val userCalendarProvider: UserCalendarProvider,
    private val calendarDateProvider: CalendarDateProvider,
    private val uploadFacade: UploadFacade,
    private val settingsUtils: SettingsUtils,
    private val resourceUtils: ResourceUtils
) :
    BasePresenter<NotesEditView>() {

    /**
     * Holds the note picked by the last click handler; it stays null until one runs, and editNote
     * then throws while moveToCalendar silently returns.
     */
    var currentNote: Note? = null
    /**
     * Kept so that each resendNote call can cancel the previous observer before starting another.
     */
    private var resendJob: Job? = null

    private fun sendNote(toNote: Note) {
        scope.launch {
            // Clears the shared selection before queueing, so a later editNote or moveToCalendar
            // needs a fresh click first.
            currentNote = null
            uploadFacade.enqueueUpload(toNote)
        }
    }

    fun toClipboard(noteUuid: String) {
        scope.launch {
            val toNote = noteProvider.findByUuid(noteUuid)
            // A missing note still triggers a copy, with empty text.
            resourceUtils.copyToClipboard(noteUuid, toNote?.text ?: "")
        }
    }

    fun deleteNote(noteUuid: String) {
        scope.launch {
            val note = noteProvider.findByUuid(noteUuid)
                ?: throw LogException("Not found note for delete")
            // A note still uploading only has its upload cancelled and is not removed from the
            // local store here.
            if (note.status == Note.Status.SENDING) {
                uploadFacade.cancelUpload(noteUuid)
            } else {
                // ERROR notes skip the server delete and are only removed locally; other statuses
                // are deleted on the server first, so if that await throws the local row stays.
                if (note.status != Note.Status.ERROR) {
                    apiNoteService.deleteNote(noteUuid).awaitDeferred()
                }
                noteProvider.deleteByUuid(noteUuid)
            }
        }
    }

    fun onClickEditNote(noteUuid: String) {
        scope.launch {
            val note = noteProvider.findByUuid(noteUuid)
                ?: throw LogException("Not found note for delete")
            currentNote = note
            viewState.showNoteText(note.text)
        }
    }

    fun editNote(textNote: String) {
        scope.launch {
            // Read before the copy, because the copy always sets SENDING and would hide the
            // original status.
            val isErrorStatus = currentNote?.status == Note.Status.ERROR
            val editingNote = currentNote?.copy(
                text = textNote,
                status = Note.Status.SENDING
            ) ?: throw LogException("editing note is null")
            // An errored note is saved locally and re-uploaded; otherwise only the server is
            // updated and the local row is left unchanged here.
            if (isErrorStatus) {
                noteProvider.update(editingNote)
                resendNote(editingNote.uuid)
            } else {
                apiNoteService.updateNote(editingNote).awaitDeferred()
            }
            viewState.onEditFinished()
        }
    }

    fun onClickMoveToCalendar(noteUuid: String) {
        scope.launch {
            val note = noteProvider.findByUuid(noteUuid)
                ?: throw LogException("Not found note for delete")
            currentNote = note

            // Both the object uuid and the object type must be set, or this throws.
            val objectUuid = checkNotNull(note.objectUuid)
            val noteObject = findNoteObject(note.objectType!!, objectUuid)
            val calendarUuid = noteObject?.calendarUuid
                ?: throw LogException("Not found user calendar for dayInfo")
            val calendar = userCalendarProvider.getByUuid(
                calendarUuid
            ) ?: throw LogException("Not found user calendar for dayInfo")
            viewState.showMoveToCalendar(
                selectedCalendar = calendar.toPickerParams(
                    settingsUtils = settingsUtils
                )
            )
        }
    }

    private suspend fun findNoteObject(noteType: Note.Type, objectUuid: String): NoteObject? {
        return when (noteType) {
            Note.Type.CALENDAR_DATE -> {
                calendarDateProvider.findByUuid(objectUuid)
            }
            // Only CALENDAR_DATE notes resolve an object, so the move flow throws for every other
            // type.
            Note.Type.EVENT, Note.Type.REQUEST, Note.Type.EXPENSE -> null
            Note.Type.MESSAGE -> null
        }
    }

    fun moveToCalendar(newCalendarUuid: String) {
        scope.launch {
            val note = currentNote ?: return@launch

            val objectUuid = checkNotNull(note.objectUuid)
            val noteObject = findNoteObject(note.objectType!!, objectUuid)
                ?: throw LogException("noteObject not found")
            // Captured before apply, because apply mutates the same Note object that currentNote
            // points to.
            val previousStatus = currentNote?.status
            currentNote = currentNote?.apply {
                status = Note.Status.SENDING
            }
            // The SENDING status is stored before the network call; on success nothing resets it
            // here.
            noteProvider.update(checkNotNull(currentNote))
            try {
                apiNoteService.move(
                    checkNotNull(currentNote).uuid,
                    newCalendarUuid,
                    noteObject.date!!
                ).awaitDeferred()
            } catch (ex: Throwable) {
                // For example, a note in ERROR is stored as SENDING, the move fails, and ERROR is
                // written back.
                handleError(ex)
                //set previous status
                currentNote = currentNote?.apply {
                    status = previousStatus
                }
                noteProvider.update(checkNotNull(currentNote))
            }
        }
    }

    fun resendNote(noteUuid: String) {
        // Cancels any observer from an earlier call, so only one collects upload errors at a time.
        resendJob?.cancel()
        resendJob = scope.launch {
            // every upload error emitted for this note is passed to the error handler
            uploadFacade.observeUpload(noteUuid)
                .collect {
                    handleError(it)
                }
        }
        scope.launch {
            val note = noteProvider.findByUuid(noteUuid)
                ?: throw LogException("Not find note by uuid")
            // Empty notes are queued directly and keep currentNote; non-empty ones go through
            // sendNote, which also clears it.
            if (note.isEmpty()) {
                uploadFacade.enqueueUpload(note)
            } else {
                sendNote(note)
            }
        }
    }

}
