package com.ixmero.data.api.requests.note

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.LocalDateAdapter
import org.threeten.bp.LocalDate

/** Notes of some calendars between two dates, older than [beforeUuid] when set. */
data class NotesFilterRequest(
    @SerializedName("calendar_uuids") val calendarUuids: List<String>,
    @JsonAdapter(LocalDateAdapter::class)
    @SerializedName("date_start") val dateStart: LocalDate,
    @JsonAdapter(LocalDateAdapter::class)
    @SerializedName("date_end") val dateEnd: LocalDate,
    @SerializedName("before_uuid") val beforeUuid: String? = null
)
