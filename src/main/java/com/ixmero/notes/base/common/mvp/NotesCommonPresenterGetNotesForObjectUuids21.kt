/*
 * Handles one emitted list of notes. An empty list starts a service fetch for the date. A
 * non-empty list goes to the presenter with the calendar dates looked up by the notes' object
 * uuids.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.data.entity.note.Note
import com.ixmero.data.entity.usercalendar.UserCalendar
import org.threeten.bp.LocalDate

internal class NotesCommonPresenterGetNotesForObjectUuids21   constructor(
    private val presenter: NotesCommonPresenter,
    private val date: LocalDate,
    private val items: List<UserCalendar>
) : suspend (List<Note>) -> Unit {

    override suspend operator fun invoke(notes: List<Note>) {
        if (notes.isEmpty()) {
            try {
                // Falls back to an empty string when there is no current note object or it has no
                // calendar uuid.
                val s: String =
                    this.presenter.currentNoteObject?.calendarUuid ?: ""
                this.presenter.getNotesFromService(
                    this.date,
                    null,
                    s,
                    false
                )
            } catch (e: Throwable) {
                // A failed fetch is reported through the presenter rather than thrown to the flow
                // collector.
                this.presenter.handleError(e)
            }
            return
        }
        // Notes without an object uuid are left out of the day lookup but are still handled.
        this.presenter.handleNotes(
            notes,
            this.items,
            this.presenter.calendarDateProvider.getByUuids(notes.mapNotNull { it.objectUuid })
        )
    }
}
