/*
 * Defines one check-in record that Gson reads from JSON and Room also stores as a table row. The
 * SerializedName annotations map snake_case JSON keys onto camelCase properties, and Location,
 * CheckInWith and Geometa values nest inside each record.
 */
package com.ixmero.data.entity.checkin

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixmero.data.api.requests.checkins.Geometa
import com.ixmero.data.entity.checkin.checkinwith.CheckInWith
import com.ixmero.data.entity.checkin.location.Location
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

/**
 * Room maps this class to a table keyed by uuid, so the table can hold only one row per uuid.
 */
@Entity
data class CheckIn(
    // RoomDBのプライマリーキー
    @SerializedName(value = "uuid")
    @PrimaryKey
    var uuid: String,
    @SerializedName(value = "location")
    var location: Location? = null,
    @SerializedName(value = "family_uuid")
    var familyUuid: String? = null,
    @SerializedName(value = "members")
    var members: List<CheckInWith>? = null,
    @SerializedName(value = "memo")
    var memo: String? = null,
    @SerializedName(value = "deleted")
    var deleted: Boolean? = null,
    @SerializedName(value = "created_at")
    @JsonAdapter(InstantAdapter::class)
    var createdAt: Instant? = null,
    @SerializedName(value = "updated_at")
    @JsonAdapter(InstantAdapter::class)
    var updatedAt: Instant? = null,
    @SerializedName(value = "account_uuid")
    var accountUuid: String? = null,
    @SerializedName(value = "map_public_id")
    var mapPublicId: String? = null,
    @SerializedName(value = "geometa")
    var geometa: Geometa? = null
)
