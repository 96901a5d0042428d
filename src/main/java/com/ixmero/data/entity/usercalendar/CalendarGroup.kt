/*
 * Keeps a calendar group as a Room row keyed by uuid, filled by Gson from snake_case keys, with
 * its type as a free string.
 */
package com.ixmero.data.entity.usercalendar

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * UserCalendar.calendarGroupUuid refers to this uuid only as a plain string, so Room does not
 * enforce the link.
 */
@Entity
data class CalendarGroup(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("family_uuid") val familyUuid: String? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("origin_uuid") val originUuid: String? = null,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
)
