/*
 * Keeps a received push both as a Room row keyed by uuid and as the JSON shape Gson maps from
 * snake_case keys. Its status and source are enums, and the object and sender it refers to are
 * loose strings.
 */
package com.ixmero.data.entity.push

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * Only uuid is required. status and source come back null when the wire string matches no
 * constant, and createdAt and updatedAt go through InstantAdapter.
 */
@Entity
data class Push(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("object_type") val objectType: String? = null,
    @SerializedName("object_uuid") val objectUuid: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("sound") val sound: String? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("status") val status: PushStatus? = null,
    @SerializedName("source") val source: PushSource? = null,
    @SerializedName("ack_sent") val ackSent: Boolean? = null,
    @SerializedName("push_sender_uuid") val pushSenderUuid: String? = null,
    @SerializedName("push_sender_type") val pushSenderType: String? = null,
    @SerializedName("push_sender_name") val pushSenderName: String? = null,
    @SerializedName("push_sender_account_uuid") val pushSenderAccountUuid: String? = null,
)
