/*
 * Holds an account's status string and when it was last seen. Gson parses it from server JSON and
 * Room stores it, one row per account.
 */
package com.ixmero.data.entity.account

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * The key is accountUuid, not the nullable uuid.
 */
@Entity
data class Status(
    @PrimaryKey @SerializedName("account_uuid") val accountUuid: String,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("seen_at") @JsonAdapter(InstantAdapter::class) val seenAt: Instant? = null,
)
