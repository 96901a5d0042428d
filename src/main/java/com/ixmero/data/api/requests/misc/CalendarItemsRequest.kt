/*
 * Builds the body of a calendar-items query. Both ends of the range go through InstantAdapter. If
 * types is left out, it defaults to every Type constant in declaration order, so all five kinds
 * are asked for.
 */
package com.ixmero.data.api.requests.misc

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/** Asks the "misc" topic for the calendar items of [types] between two instants. */
data class CalendarItemsRequest(
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("start_range") val startRange: Instant,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("end_range") val endRange: Instant,
    @SerializedName("types") val types: List<Type> = Type.entries.toList()
) {
    /**
     * Gson writes each constant as its lowercase SerializedName; for example, CALENDAR_DATES
     * becomes "calendar_dates".
     */
    enum class Type {
        @SerializedName("requests") REQUESTS,
        @SerializedName("events") EVENTS,
        @SerializedName("expenses") EXPENSES,
        @SerializedName("calendar_dates") CALENDAR_DATES,
        @SerializedName("parenting_schedule") PARENTING_SCHEDULE
    }
}
