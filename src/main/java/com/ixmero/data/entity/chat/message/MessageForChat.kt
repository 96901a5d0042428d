/*
 * Serves as a chat message in two roles: a row of the Message table and an item of the upload
 * queue. Gson reads the server's JSON into it. statuses, asset and meta are marked @Ignore, so
 * Room never writes them to this table and they stay null on a row it loads until code fills them.
 * objectUuid sends the upload to the message's chat, and hasAttachments picks the file path once
 * an asset or publicId is present. saved, deleted, seenable and savedAt are extra server fields
 * that the Message interface does not declare.
 */
package com.ixmero.data.entity.chat.message

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * A chat message as stored in the Message table. Room fills it through the no-argument
 * constructor and the setters.
 */
@Parcelize
@Entity(tableName = "Message")
data class MessageForChat(
    @PrimaryKey
    @SerializedName("uuid")
    override var uuid: String = "",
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
) : Message, UploadingEntity, Parcelable {

    /** The chat the message is sent to. */
    override val objectUuid: String?
        get() = chatUuid

    // copy() is the data class copy, which is shallow. The new message shares the same statuses
    // list, asset and meta objects, so a change made to one of those in place shows in both.
    override fun copyEntity(): UploadingEntity = copy()

    /** A message carries a file once it has an asset or a public id of an uploaded one. */
    override fun hasAttachments(): Boolean = asset != null || !publicId.isNullOrEmpty()
}
