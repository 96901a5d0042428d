/*
 * The shared shape of note targets: an id, an optional calendar and an optional date.
 */
package com.ixmero.data.entity.note

import org.threeten.bp.LocalDate

interface NoteObject {
    val uuid: String
    val calendarUuid: String?
    val date: LocalDate?
}
