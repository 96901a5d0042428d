/*
 * Returns an adapter item's createdAt as a Comparable key for ordering items.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.notes.base.common.adapter.NoteAdapterItem

internal object NotesCommonPresenterHandleNotesAdapterItems3: Function1<NoteAdapterItem, Comparable<*>> {
    override operator fun invoke(noteAdapterItem: NoteAdapterItem): Comparable<*> {
        return noteAdapterItem.createdAt
    }
}
