/*
 * Collects a flow of note lists and passes each emitted list to one handler, built once from the
 * presenter, date and calendar items.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.data.entity.note.Note
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.ixmero.data.entity.usercalendar.UserCalendar

import org.threeten.bp.LocalDate

internal class NotesCommonPresenterGetNotesForObjectUuids2   constructor(
    private val flow: Flow<List<Note>>,
    private val presenter: NotesCommonPresenter,
    private val date: LocalDate,
    private val items: List<UserCalendar>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val handle = NotesCommonPresenterGetNotesForObjectUuids21(this.presenter, this.date, this.items)
        // collect suspends until the flow completes, so the emissions are handled one at a time
        // and in order.
        this.flow.collect { handle(it) }
    }
}
