/*
 * Creates a text note only when the profile is filled, stores it locally, then queues it for
 * upload.
 */
package com.ixmero.notes.base.common.mvp

suspend fun NotesCommonPresenter.createTextNote(text: String) {
    if (!checkFilledProfile()) return
    val newNote = createNote(
        text = text
    )
    noteProvider.update(newNote)
    uploadFacade.enqueueUpload(newNote)
}
