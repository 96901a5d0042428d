/*
 * Stores one user calendar as a Room row keyed by uuid and mapped by Gson from snake_case keys. It
 * is tied to its group only by the calendarGroupUuid string.
 */
package com.ixmero.data.entity.usercalendar

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * settings is kept as an opaque string. position is a nullable Int, so any ordering by it must
 * decide where nulls go. The lists and shareInfo need Room type converters to be stored.
 */
@Entity
data class UserCalendar(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("settings") val settings: String? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("calendar_group_uuid") val calendarGroupUuid: String? = null,
    @SerializedName("info_tags") val infoTags: List<String>? = null,
    @SerializedName("dependent_uuids") val dependentUuids: List<String>? = null,
    @SerializedName("dependents_type") val dependentsType: String? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("share_info") val shareInfo: ShareInfo? = null,
)
