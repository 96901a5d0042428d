/*
 * Holds one emergency contact both as a Room row keyed by uuid and as a Gson-mapped JSON object
 * with snake_case keys. The owning account appears both as a uuid and as an optional nested
 * Account. Both timestamps pass through InstantAdapter to become threeten Instant values.
 */
package com.ixmero.data.entity.emergencycontact

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixmero.data.entity.account.Account
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

/**
 * Only uuid must be given, and every other field defaults to null or false. The contact details
 * are var so they can be edited in place, while the ids and timestamps stay fixed.
 */
@Entity
data class EmergencyContact(
    @PrimaryKey
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("account")
    val account: Account? = null,

    @SerializedName("account_uuid")
    val accountUuid: String? = null,

    @SerializedName("family_uuid")
    val familyUuid: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("relationship")
    var relationship: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("phone_number")
    var phone: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("zip_code")
    var zipCode: String? = null,

    @SerializedName("deleted")
    val isDeleted: Boolean = false,

    @SerializedName("created_at")
    @field:JsonAdapter(InstantAdapter::class)
    val createdAt: Instant? = null,

    @SerializedName("updated_at")
    @field:JsonAdapter(InstantAdapter::class)
    val updatedAt: Instant? = null,

    @SerializedName("share_info")
    var shareInfo: ShareInfo? = null
)
