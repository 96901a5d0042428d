/*
 * Holds one parent day range, with its pickup and dropoff instants, the initial instants they
 * started from, links to accounts, families, templates, dependents and neighbouring ranges, and
 * status flags. The same data class is stored as a Room row, read and written as JSON by Gson
 * through the SerializedName keys, and passed between Android components as a Parcelable. Time
 * fields go through InstantAdapter for JSON. The derived properties read the stored values without
 * changing them.
 */
package com.ixmero.data.entity.parentdays.parentranges

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ixmero.data.model.profile.DependedType
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * Room keys each row by uuid, so two ranges sharing a uuid map to a single row.
 */
@Entity
@Parcelize
data class ParentDayRange(
    @SerializedName("uuid")
    @PrimaryKey
    var uuid: String,
    @SerializedName("account_uuid")
    var accountUuid: String? = null,
    @SerializedName("pickup_at")
    @JsonAdapter(InstantAdapter::class)
    var pickupAt: Instant? = null,
    @SerializedName("dropoff_at")
    @JsonAdapter(InstantAdapter::class)
    var dropoffAt: Instant? = null,
    @SerializedName("initial_pickup_at")
    @JsonAdapter(InstantAdapter::class)
    var pickupInitial: Instant? = null,
    @SerializedName("initial_dropoff_at")
    @JsonAdapter(InstantAdapter::class)
    var dropoffInitial: Instant? = null,
    @SerializedName( "initial_children_uuids")
    var initialChildrenUuids: List<String>? = null,
    @SerializedName("family_uuid")
    var familyUuid: String? = null,
    @SerializedName("template_uuids")
    var templateUuids: List<String>? = null,
    @SerializedName("dependent_uuids")
    var dependentUuids: List<String>? = null,
    @SerializedName("dependents_type")
    var dependentsType: DependedType? = null,
    @SerializedName("created_at")
    @JsonAdapter(InstantAdapter::class)
    var createdAt: Instant? = null,
    @SerializedName("updated_at")
    @JsonAdapter(InstantAdapter::class)
    var updatedAt: Instant? = null,
    @SerializedName("deleted")
    var deleted: Boolean = false,
    @SerializedName("hidden")
    var hidden: Boolean = false,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("relative_uuid")
    var relativeUuid: String? = null,
    @SerializedName("prev_uuid")
    var prevUuid: String? = null,
    @SerializedName("origin_uuids")
    var originUuids: List<String>? = null,
    @SerializedName("origin_uuid")
    var orignUuid: String? = null,
    @SerializedName("next_uuid")
    var nextUuid: String? = null,
    @SerializedName("my")
    var my: Boolean = false,
    @SerializedName("initial")
    var initial: Boolean = false,
    @SerializedName("request_uuid")
    var requestUuid: String? = null,
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("initial_duration")
    val initialDuration: Long? = null
) : Parcelable {

    // Gives null both when templateUuids is null and when it is an empty list.
    val firstTemplateUuid: String?
        get() = templateUuids?.firstOrNull()

    val isTimeChanged: Boolean
        get() {
            // Compares each current instant with its initial one, so a null on one side and a
            // value on the other counts as a change. For example, if pickupInitial and pickupAt
            // are both 08:00 but dropoffInitial is null and dropoffAt is 17:00, the result is
            // true. It is false only when both pairs match, including when both sides of a pair
            // are null.
            return pickupInitial != pickupAt || dropoffInitial != dropoffAt
        }

    @Ignore
    fun isMy() : Boolean {
        return my
    }

    enum class ChangedType{
        SAME_TIME,
        LONGER,
        SHORTER
    }
}
