/*
 * Describes one contact record that serves both as a Room table row and as a Gson-mapped JSON
 * object. Each property takes its JSON key from its @SerializedName value. Every field except uuid
 * is nullable with a null default, so a payload carrying only uuid still yields a Contact. The two
 * timestamps are read and written through InstantAdapter rather than Gson's default handling.
 */
package com.ixmero.data.entity.contact

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

/**
 * Room names the table after the class and keys rows on uuid, so storing a second Contact with an
 * existing uuid hits the primary-key constraint; how that conflict resolves depends on the insert
 * call.
 */
@Entity
data class Contact(
    @PrimaryKey
    @SerializedName("uuid") val uuid: String,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("address_uuids") val addressUuids: List<String>? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("billing_settings") val billingSettings: BillingSettings? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("contact_account_uuid") val contactAccountUuid: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("created_at")
    @JsonAdapter(InstantAdapter::class)
    val createdAt: Instant? = null,
    @SerializedName("deleted") val isDeleted: Boolean? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("email_key") val emailKey: String? = null,
    @SerializedName("extra") val extra: String? = null,
    @SerializedName("family_uuid") val familyUuid: String? = null,
    @SerializedName("firstname") val firstName: String? = null,
    @SerializedName("lastname") val lastName: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("origin_uuid") val originUuid: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("primary_contact_uuid") val primaryContactUuid: String? = null,
    @SerializedName("related_to_uuids") val relatedToUuids: String? = null,
    @SerializedName("relationship") val relationship: String? = null,
    @SerializedName("shared") val isShared: Boolean? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("updated_at")
    @JsonAdapter(InstantAdapter::class)
    val updatedAt: Instant? = null,
    @SerializedName("zip_code") val zipCode: String? = null
) {
    // Returns true when contactAccountUuid is null or an empty string, so null or "" give true
    // while "a1" gives false; a value of only spaces counts as non-empty.
    fun isContactAccountUuidEmpty() = contactAccountUuid.isNullOrEmpty()
}
