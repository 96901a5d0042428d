/*
 * Holds one message as a Room table row, a Gson JSON object and a Parcelable at once: the
 * constructor properties carry the Message fields under their SerializedName keys, Instant fields
 * go through InstantAdapter, and four extra fields are added. Room stores every property except
 * statuses, asset and meta, which are marked Ignore, so rows read back have those three as null
 * while JSON or parcel copies may carry them. Equality, hashing and text form are spelled out over
 * all 23 properties, the Ignore'd ones included.
 */
package com.ixmero.data.entity.chat.message

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * Parcelize builds writing and reading from the primary constructor properties, so the Ignore'd
 * fields still travel through a Parcel even though Room skips them.
 */
@Parcelize
@Entity
class MessageForGallery(
    @PrimaryKey
    @SerializedName("uuid")
    override var uuid: String,
    @SerializedName("sent_at") @JsonAdapter(InstantAdapter::class)
    override var sentAt: Instant? = null,
    @SerializedName("recipient_uuids")
    override var recipientUuids: List<String>? = null,
    @SerializedName("system")
    override var system: SystemType? = null,
    @SerializedName("chat_uuid")
    override var chatUuid: String? = null,
    @SerializedName("account_uuid")
    override var accountUuid: String? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class)
    override var updatedAt: Instant? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class)
    override var createdAt: Instant? = null,
    @SerializedName("body")
    override var body: String? = null,
    @SerializedName("status")
    override var status: MessageStatus? = null,
    @SerializedName("statuses")
    @Ignore
    override var statuses: List<MessageHistory>? = null,
    @SerializedName("seen_at") @JsonAdapter(InstantAdapter::class)
    override var seenAt: Instant? = null,
    @SerializedName("asset")
    @Ignore
    override var asset: Asset? = null,
    @SerializedName("public_id")
    override var publicId: String? = null,
    @SerializedName("reply_message_uuid")
    override var replyMessageUuid: String? = null,
    @SerializedName("prev_uuid")
    override var prevMessageUuid: String? = null,
    @SerializedName("next_uuid")
    override var nextMessageUuid: String? = null,
    @SerializedName("meta")
    @Ignore
    override var meta: MessageMeta? = null,
    @SerializedName("type")
    override var type: MessageType? = null,
    @SerializedName("saved")
    var saved: Boolean? = null,
    @SerializedName("deleted")
    var deleted: Boolean? = null,
    @SerializedName("seenable")
    var seenable: Boolean? = null,
    @SerializedName("saved_at") @JsonAdapter(InstantAdapter::class)
    var savedAt: Instant? = null,
) : Message, Parcelable {

    // A no-argument constructor with uuid set to an empty string and every other property at its
    // default, for code that creates an instance first and sets the var properties afterwards.
    constructor() : this("")

    // Compares every property by value, lists element by element, so a database-loaded copy and a
    // JSON-parsed copy of the same message differ whenever the JSON one has statuses, asset or
    // meta set.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageForGallery) return false

        if (uuid != other.uuid) return false
        if (sentAt != other.sentAt) return false
        if (recipientUuids != other.recipientUuids) return false
        if (system != other.system) return false
        if (chatUuid != other.chatUuid) return false
        if (accountUuid != other.accountUuid) return false
        if (updatedAt != other.updatedAt) return false
        if (createdAt != other.createdAt) return false
        if (body != other.body) return false
        if (status != other.status) return false
        if (statuses != other.statuses) return false
        if (seenAt != other.seenAt) return false
        if (asset != other.asset) return false
        if (publicId != other.publicId) return false
        if (replyMessageUuid != other.replyMessageUuid) return false
        if (prevMessageUuid != other.prevMessageUuid) return false
        if (nextMessageUuid != other.nextMessageUuid) return false
        if (meta != other.meta) return false
        if (type != other.type) return false
        if (saved != other.saved) return false
        if (deleted != other.deleted) return false
        if (seenable != other.seenable) return false
        if (savedAt != other.savedAt) return false

        return true
    }

    // Folds the same 23 properties as equals with a multiplier of 31, null counting as 0, so equal
    // objects hash alike; for example, uuid hash h with sentAt null gives 31 * h after the second
    // step. Every property is a var, so changing one while the object is a hash set element or map
    // key changes its hash.
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + (sentAt?.hashCode() ?: 0)
        result = 31 * result + (recipientUuids?.hashCode() ?: 0)
        result = 31 * result + (system?.hashCode() ?: 0)
        result = 31 * result + (chatUuid?.hashCode() ?: 0)
        result = 31 * result + (accountUuid?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statuses?.hashCode() ?: 0)
        result = 31 * result + (seenAt?.hashCode() ?: 0)
        result = 31 * result + (asset?.hashCode() ?: 0)
        result = 31 * result + (publicId?.hashCode() ?: 0)
        result = 31 * result + (replyMessageUuid?.hashCode() ?: 0)
        result = 31 * result + (prevMessageUuid?.hashCode() ?: 0)
        result = 31 * result + (nextMessageUuid?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (saved?.hashCode() ?: 0)
        result = 31 * result + (deleted?.hashCode() ?: 0)
        result = 31 * result + (seenable?.hashCode() ?: 0)
        result = 31 * result + (savedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageForGallery(uuid=$uuid, sentAt=$sentAt, recipientUuids=$recipientUuids, system=$system, chatUuid=$chatUuid, accountUuid=$accountUuid, updatedAt=$updatedAt, createdAt=$createdAt, body=$body, status=$status, statuses=$statuses, seenAt=$seenAt, asset=$asset, publicId=$publicId, replyMessageUuid=$replyMessageUuid, prevMessageUuid=$prevMessageUuid, nextMessageUuid=$nextMessageUuid, meta=$meta, type=$type, saved=$saved, deleted=$deleted, seenable=$seenable, savedAt=$savedAt)"
    }

    // 0 means the parcelled contents hold no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
