/*
 * Records one iPayou transfer: amount and currency, from and to, direction, type, status and
 * reason, subject and memo, and the iPayou profile it belongs to. Gson maps it from server JSON,
 * and Room keeps one row per uuid.
 */
package com.ixmero.data.entity.ipayou

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * Every field but uuid is nullable and most are plain strings, so status, direction and type are
 * not checked against a fixed set here.
 */
@Entity
data class IpayouTransaction(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("status") val status: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null,
    @SerializedName("direction") val direction: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("memo") val memo: String? = null,
    @SerializedName("ipayou_profile_uuid") val ipayouProfileUuid: String? = null,
)
