/*
 * Stores a relation record with its account, inviter, family and relation kind. It is kept as a
 * Room row keyed by uuid, and Gson fills it from snake_case keys.
 */
package com.ixmero.data.entity.relation

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * relationType is read with RelationType's wire strings and becomes null for an unknown one.
 * deleted and isProfessionalFakeRelation stay null when absent.
 */
@Entity
data class Relation(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("inviter_uuid") val inviterUuid: String? = null,
    @SerializedName("family_uuid") val familyUuid: String? = null,
    @SerializedName("relation_type") val relationType: RelationType? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("is_professional_fake_relation") val isProfessionalFakeRelation: Boolean? = null,
)
