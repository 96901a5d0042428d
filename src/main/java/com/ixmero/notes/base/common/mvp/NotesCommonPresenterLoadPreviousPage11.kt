/*
 * Requests notes from the service for the presenter's current date, passing the given item's uuid,
 * or null when no item is given.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.notes.base.common.adapter.NoteAdapterItem

internal class NotesCommonPresenterLoadPreviousPage11   constructor(
    private val presenter: NotesCommonPresenter,
    private val item: NoteAdapterItem?
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val date = this.presenter.params.date
        val uuid = this.item?.uuid
        // Empty string when there is no current note object or calendar uuid.
        val calendarUuid = this.presenter.currentNoteObject?.calendarUuid ?: ""
        // The last flag is left at its default value
        this.presenter.getNotesFromService(date, uuid, calendarUuid)
    }
}
