/*
 * Describes one call in a chat: who placed it, when it was created, started and finished, its
 * state, room name, failure reason, recording flag and member list. Gson maps it from server JSON,
 * and Room keys it by uuid.
 */
package com.ixmero.data.entity.call

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * duration, startedAt and finishedAt may be null, while createdAt and updatedAt are always
 * present, so code that reads the first three must handle null.
 */
@Entity
data class Call(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("caller_uuid") val callerUuid: String,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("chat_uuid") val chatUuid: String,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant,
    @SerializedName("started_at") @JsonAdapter(InstantAdapter::class) val startedAt: Instant? = null,
    @SerializedName("finished_at") @JsonAdapter(InstantAdapter::class) val finishedAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant,
    @SerializedName("state") val state: State,
    @SerializedName("room_name") val roomName: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("failure_reason") val failureReason: String? = null,
    @SerializedName("recorded") val recorded: Boolean? = null,
    @SerializedName("call_members") val callMembers: List<CallMember>? = null,
) {
    enum class State {
        @SerializedName("calling") CALLING,
        @SerializedName("active") ACTIVE,
        @SerializedName("finished") FINISHED,
        @SerializedName("cancelled") CANCELLED,
        @SerializedName("failed") FAILED
    }
}
