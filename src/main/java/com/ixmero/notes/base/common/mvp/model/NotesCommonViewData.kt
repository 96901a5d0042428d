/*
 * Holds the list of items shown by the notes adapter; it is empty unless another list is given.
 */
package com.ixmero.notes.base.common.mvp.model

data class NotesCommonViewData(
    val notesAdapterItems: List<*> = listOf<Any?>()
)
