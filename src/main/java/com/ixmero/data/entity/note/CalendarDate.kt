/*
 * Describes a calendar day as a Room row and as a Parcelable that Gson maps from snake_case JSON
 * keys. It satisfies NoteObject through its uuid, calendarUuid and date.
 */
package com.ixmero.data.entity.note

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixmero.data.utils.datetime.InstantAdapter
import com.ixmero.data.utils.datetime.LocalDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

@Entity
@Parcelize
data class CalendarDate(
    @PrimaryKey @SerializedName("uuid") override val uuid: String,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("calendar_uuid") override val calendarUuid: String? = null,
    @JsonAdapter(InstantAdapter::class) @SerializedName("created_at") val createdAt: Instant? = null,
    @JsonAdapter(InstantAdapter::class) @SerializedName("updated_at") val updatedAt: Instant? = null,
    @JsonAdapter(LocalDateAdapter::class) @SerializedName("date") override val date: LocalDate? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("notes_count") val notesCount: Int? = null,
    @SerializedName("not_sent_notes_count") val notSentNotesCount: Int? = null,
) : NoteObject, Parcelable {

    /**
     * A null notesCount counts as zero, so only a known positive count returns true.
     * notSentNotesCount is not consulted.
     */
    fun hasNotes() = (notesCount ?: 0) > 0
}
