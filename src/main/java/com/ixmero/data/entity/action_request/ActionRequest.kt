/*
 * Models a request one account sends another, whose only type is about calls, together with its
 * lifecycle state and an optional meta text. Gson maps it from server JSON, and Room stores it by
 * uuid.
 */
package com.ixmero.data.entity.action_request

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

@Entity
data class ActionRequest(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("sender_uuid") val senderUuid: String,
    @SerializedName("recipient_uuid") val recipientUuid: String,
    @SerializedName("type") val type: Type,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant,
    @SerializedName("state") val state: State,
    @SerializedName("meta") val meta: String? = null,
) {
    enum class Type {
        @SerializedName("calls") CALLS
    }
    /**
     * Only PENDING counts as valid in ActionRequestData.isValid, so ACCEPTED, DECLINED and
     * CANCELLED all make the request no longer actionable.
     */
    enum class State {
        @SerializedName("pending") PENDING,
        @SerializedName("accepted") ACCEPTED,
        @SerializedName("declined") DECLINED,
        @SerializedName("cancelled") CANCELLED
    }
}
