/*
 * Describes a conversation: its members, permissions, unread count, type and state, the family or
 * case it belongs to, and pointers by uuid to its last and first unseen messages. Gson fills it
 * from server JSON, Room stores it keyed by uuid, and Parcelize lets it be passed in a Bundle.
 */
package com.ixmero.data.entity.chat

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * lastMessageUuid and firstUnseenMessageUuid hold only uuids, and the messages themselves are rows
 * of the Message table.
 */
@Parcelize
@Entity
data class Chat(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("unread_count") val unreadCount: Int? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("member_uuids") val memberUuids: List<String>? = null,
    @SerializedName("permissions") val permissions: List<String>? = null,
    @SerializedName("family_uuid") val familyUuid: String? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("case_uuid") val caseUuid: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("last_message_uuid") val lastMessageUuid: String? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("first_unseen_message_uuid") val firstUnseenMessageUuid: String? = null,
) : Parcelable {
    /**
     * The kind of chat, as sent in the "type" field, with lowercase JSON values. The type field is
     * null when the server omits it.
     */
    enum class Type {
        @SerializedName("chat") CHAT,
        @SerializedName("comments") COMMENTS,
        @SerializedName("announcements") ANNOUNCEMENTS
    }
}
