/*
 * Supplies a function that maps a note to its attachments, or an empty list when it has none.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.data.entity.note.Note

fun NotesCommonPresenter.getNotesAttachments() = object : Function1<Note, List<*>> {
    override fun invoke(note: Note): List<*> {
        return note.attachments.orEmpty()
    }
}
