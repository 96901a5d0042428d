/*
 * Defines a relative record that Gson maps from snake_case JSON keys, Room stores as a table keyed
 * by uuid, and Parcelize passes between Android components. Free-form values live in the string
 * map data, which hasMeasurement inspects.
 */
package com.ixmero.data.entity.relative.relativeinfo

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ixmero.data.model.profile.DependedType
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.threeten.bp.Instant

import kotlinx.parcelize.Parcelize

/**
 * Only title, attachments and shareInfo are var, so they are the only fields that can change after
 * construction.
 */
@Parcelize
@Entity
data class RelativeInfo(
    @SerializedName("uuid")
    @PrimaryKey
    val uuid : String,

    @SerializedName("account_uuid")
    val accountUuid : String? = null,

    @SerializedName("dependent_uuid")
    val dependentUuid : String? = null,

    @SerializedName("dependent_type")
    val dependentType: DependedType? = null,

    @SerializedName("family_uuid")
    val familyUuid : String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("category")
    val category          : String? = null,

    @SerializedName("subcategory")
    val subcategory       : String? = null,

    @SerializedName("data")
    val data: Map<String, String> =  mutableMapOf(),

    @SerializedName("created_at")
    @JsonAdapter(InstantAdapter::class)
    val createdAt         : Instant? = null,

    @SerializedName("updated_at")
    @JsonAdapter(InstantAdapter::class)
    val updatedAt         : Instant? = null,

    @SerializedName("attachments")
    var attachments: List<String>? = null,

    @SerializedName("share_info")
    var shareInfo : ShareInfo? = null,

    @SerializedName("deleted")
    val deleted           : Boolean? = null,
): Parcelable {
    // True if any of "value", "inches" or "feet" holds a non-blank entry
    fun hasMeasurement() : Boolean {
        // Elvis binds tighter than ||, so a missing key counts as false, and checking stops at the
        // first non-blank entry; for example, {"feet": "5"} gives false, false, then true.
        return data["value"]?.isNotBlank() ?: false
                || data["inches"]?.isNotBlank() ?: false
                || data["feet"]?.isNotBlank() ?: false
    }

    /**
     * The match is exact and case-sensitive, and a null subcategory gives false.
     */
    fun isOther() : Boolean = subcategory == "other"

    /**
     * Empty; it gives extension functions a RelativeInfo.Companion receiver to attach to.
     */
    companion object
}
