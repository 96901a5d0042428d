/*
 * Records one account's part in a call: its state, whether it used audio or video, and when it
 * joined and left. Each row is keyed by its own uuid and points to its call through callUuid.
 */
package com.ixmero.data.entity.call

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

@Entity
data class CallMember(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("call_uuid") val callUuid: String,
    @SerializedName("account_uuid") val accountUuid: String,
    @SerializedName("state") val state: String? = null,
    @SerializedName("call_type") val callType: CallType? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant,
    @SerializedName("joined_at") @JsonAdapter(InstantAdapter::class) val joinedAt: Instant? = null,
    @SerializedName("left_at") @JsonAdapter(InstantAdapter::class) val leftAt: Instant? = null,
) {
    /**
     * Gson maps the lowercase values "audio" and "video". callType is nullable, so a member may
     * have neither.
     */
    enum class CallType {
        @SerializedName("audio") AUDIO,
        @SerializedName("video") VIDEO
    }
}
