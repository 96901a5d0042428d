/*
 * Holds a server record that ties an object (objectType, objectUuid, objectAccountUuid) to an
 * owner and an account. It also carries the connection request it came from and the uuids of
 * related bundles. Gson maps it from JSON, and Room stores it by uuid.
 */
package com.ixmero.data.entity.connectionbundle

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * deleted is only a flag, so a bundle marked deleted still exists as a row.
 */
@Entity
data class ConnectionBundle(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("object_type") val objectType: String? = null,
    @SerializedName("connection_request_uuid") val connectionRequestUuid: String? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("connection_bundle_uuids") val connectionBundleUuids: List<String>? = null,
    @SerializedName("object_uuid") val objectUuid: String? = null,
    @SerializedName("owner_uuid") val ownerUuid: String? = null,
    @SerializedName("object_account_uuid") val objectAccountUuid: String? = null,
)
