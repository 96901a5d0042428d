/*
 * Holds a parent's profile: phone, email and backup email with their verification flags, location,
 * gender, attorney uuids, a court-order flag, searchability, completion, and how the parent
 * learned of the app. Account carries it in its parent field. Room stores it keyed by uuid.
 */
package com.ixmero.data.entity.parent

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * accountUuid is declared in the body, so equals, hashCode and copy ignore it. A copied Parent has
 * accountUuid null until it is set again.
 */
@Entity
data class Parent(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("verified_phone_number") val verifiedPhoneNumber: Boolean? = null,
    @SerializedName("verified_email") val verifiedEmail: Boolean? = null,
    @SerializedName("verified_backup_email") val verifiedBackupEmail: Boolean? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("backup_email") val backupEmail: String? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    @SerializedName("phone_number_country") val phoneNumberCountry: String? = null,
    @SerializedName("attorney_uuids") val attorneyUuids: List<String>? = null,
    @SerializedName("court_ordered") val courtOrdered: Boolean? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("searchable") val searchable: Boolean? = null,
    @SerializedName("completed") val completed: Boolean? = null,
    @SerializedName("how_did_know") val howDidKnow: HowType? = null,
) {
    /** The account this parent profile belongs to, set by the app when the server sends it with the account; not a column. */
    @Ignore
    var accountUuid: String? = null

    /**
     * These are the answers to how the parent learned of the app. They are sent as lowercase
     * snake_case strings, such as "family_law" and "search_engine".
     */
    enum class HowType {
        @SerializedName("court") COURT,
        @SerializedName("family_law") FAMILY_LAW,
        @SerializedName("co_parent") CO_PARENT,
        @SerializedName("friend") FRIEND,
        @SerializedName("search_engine") SEARCH_ENGINE,
        @SerializedName("online_ads") ONLINE_ADS,
        @SerializedName("other") OTHER
    }
}
