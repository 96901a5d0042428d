/*
 * Models a calendar event: its time span or all-day flag, place and coordinates, repeat period and
 * end, two reminders, and the children, pets and calendars it involves. It also holds its family,
 * chat, sharing and seen information. Gson reads the timestamps through InstantAdapter, and Room
 * stores one row per uuid. The nested enums name the JSON values for reminder and repeat-end
 * choices, while reminder1 and reminder2 are held as Int.
 */
package com.ixmero.data.entity.event

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.seen.Seen
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * Room needs type converters for the list, seen and shareInfo fields, since they are not plain
 * column types.
 */
@Entity
data class Event(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("children_uuids") val childrenUuids: List<String>? = null,
    @SerializedName("pet_uuids") val petUuids: List<String>? = null,
    @SerializedName("memo") val memo: String? = null,
    @SerializedName("location_name") val locationName: String? = null,
    @SerializedName("calendar_uuids") val calendarUuids: List<String>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("all_day") val allDay: Boolean? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("from") @JsonAdapter(InstantAdapter::class) val from: Instant? = null,
    @SerializedName("to") @JsonAdapter(InstantAdapter::class) val to: Instant? = null,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("request_uuid") val requestUuid: String? = null,
    @SerializedName("primary_event_uuid") val primaryEventUuid: String? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("who_uuid") val whoUuid: String? = null,
    @SerializedName("chat_uuid") val chatUuid: String? = null,
    @SerializedName("repeat_period") val repeatPeriod: Int? = null,
    @SerializedName("repeat_until") @JsonAdapter(InstantAdapter::class) val repeatUntil: Instant? = null,
    @SerializedName("reminder1") val reminder1: Int? = null,
    @SerializedName("reminder2") val reminder2: Int? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("family_uuid") val familyUuid: String? = null,
    @SerializedName("attachments") val attachments: List<String>? = null,
    @SerializedName("seen") val seen: List<Seen>? = null,
    @SerializedName("share_info") val shareInfo: ShareInfo? = null,
    @SerializedName("who_relative_uuid") val whoRelativeUuid: String? = null,
    @SerializedName("origin_deleted") val originDeleted: Boolean? = null,
) {
    // Gson maps each constant to the lowercase string in its @SerializedName, for example
    // REMINDER_2_HOURS to "reminder_2_hours". Renaming a constant leaves that string unchanged.
    enum class ReminderType {
        @SerializedName("never") NEVER,
        @SerializedName("reminder_on_day") REMINDER_ON_DAY,
        @SerializedName("reminder_5_minutes") REMINDER_5_MINUTES,
        @SerializedName("reminder_15_minutes") REMINDER_15_MINUTES,
        @SerializedName("reminder_30_minutes") REMINDER_30_MINUTES,
        @SerializedName("reminder_60_minutes") REMINDER_60_MINUTES,
        @SerializedName("reminder_2_hours") REMINDER_2_HOURS,
        @SerializedName("reminder_1_day") REMINDER_1_DAY,
        @SerializedName("reminder_2_days") REMINDER_2_DAYS,
        @SerializedName("reminder_7_days") REMINDER_7_DAYS,
    }
    // There are only two choices for how repetition ends, written as "never" and "on_date" in
    // JSON.
    enum class RepeatUntilType {
        @SerializedName("never") NEVER,
        @SerializedName("on_date") ON_DATE
    }
}
