/*
 * Holds one account's balance of minutes, when they expire and the total duration of its calls.
 * Gson reads it from server JSON, and Room keeps one row per account uuid.
 */
package com.ixmero.data.consumable_details

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * expiresAt is required and goes through InstantAdapter, so JSON that lacks it or sends another
 * format fails there.
 */
@Entity
data class ConsumableDetails(
    @PrimaryKey @SerializedName("account_uuid") val accountUuid: String,
    @SerializedName("minutes") val minutes: Int,
    @SerializedName("expires_at") @JsonAdapter(InstantAdapter::class) val expiresAt: Instant,
    @SerializedName("total_calls_duration") val totalCallsDuration: Long,
)
