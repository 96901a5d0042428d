package com.ixmero.notesapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.note.Note
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * The notes of one day, of one calendar (calendarUuid) or across all calendars (isAllCalendars).
 */
@Parcelize
data class NotesParams(
    val noteType: Note.Type,
    val date: LocalDate,
    val calendarUuid: String? = null,
    val isAllCalendars: Boolean = calendarUuid == null
) : Parcelable
