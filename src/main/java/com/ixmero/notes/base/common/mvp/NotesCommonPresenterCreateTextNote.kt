package com.ixmero.notes.base.common.mvp

suspend fun NotesCommonPresenter.createTextNote(text: String) {
    // Nothing is saved or uploaded when the profile check fails.
    if (!invokeCheckFilledProfile()) return
    val newNote = createNoteWithDefaults(
        data = text
    )
    noteProvider.update(newNote)
    uploadFacade.upload(newNote)
}
