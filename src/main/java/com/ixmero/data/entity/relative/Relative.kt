/*
 * Holds a relative as a Room row keyed by uuid, parcelable for passing between screens and mapped
 * from snake_case JSON by Gson. relationType reuses the RelationType enum, while birthday and
 * gender stay raw strings in whatever form the JSON carries.
 */
package com.ixmero.data.entity.relative

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * Only uuid is required. relativeAccountUuid, linkedRelativeUuid, disconnectorUuid and originUuid
 * hold other records' uuids as plain strings, so Room enforces no foreign key for them.
 */
@Entity
@Parcelize
data class Relative(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("family_uuid") val familyUuid: String? = null,
    @SerializedName("relative_account_uuid") val relativeAccountUuid: String? = null,
    @SerializedName("relation_type") val relationType: RelationType? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("disconnector_uuid") val disconnectorUuid: String? = null,
    @SerializedName("origin_uuid") val originUuid: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("linked_relative_uuid") val linkedRelativeUuid: String? = null,
) : Parcelable
