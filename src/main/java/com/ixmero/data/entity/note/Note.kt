/*
 * Models a note tied to another object, identified by objectType and objectUuid. It is a Room row,
 * a Gson JSON body and an UploadingEntity whose attachments and status can change in place.
 * Helpers report whether it has content or attachments and whether it was sent.
 */
package com.ixmero.data.entity.note

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.threeten.bp.Instant

@Entity
data class Note(
    @PrimaryKey @SerializedName("uuid") override val uuid: String,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("attachments") var attachments: List<String>? = null,
    @SerializedName("local_attachment") var localAttachment: String? = null,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("created_at")
    val createdAt: Instant? = null,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("updated_at")
    val updatedAt: Instant? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("object_type") val objectType: Type? = null,
    @SerializedName("object_uuid") override val objectUuid: String? = null,
    @SerializedName("parent_note_uuid") val parentNoteUuid: String? = null,
    @SerializedName("share_info") val shareInfo: ShareInfo? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("status") var status: Status? = null,
    var isForAllCalendars: Boolean? = null,
    var isForPeriod: Boolean? = null
) : UploadingEntity {

    // Returns a copy of this note with all fields unchanged.
    override fun copyEntity(): UploadingEntity = copy()

    /**
     * True when the first remote attachment is non-empty or a local attachment is set. Later
     * entries are not checked, so ["", "a"] without a local one gives false.
     */
    override fun hasAttachments() = (attachments?.firstOrNull()?.isNotEmpty() == true) || localAttachment?.isNotEmpty() == true

    /**
     * No-argument constructor with an empty uuid and every other field null.
     */
    constructor() : this("")

    enum class Type {
        @SerializedName("calendar_date") CALENDAR_DATE,
        @SerializedName("event") EVENT,
        @SerializedName("request") REQUEST,
        @SerializedName("expense") EXPENSE,
        @SerializedName("message") MESSAGE;

        // Gives the lowercased name, so CALENDAR_DATE prints as calendar_date, matching its
        // serialized name.
        override fun toString() = name.lowercase(Locale.getDefault())
    }

    enum class Status {
        @SerializedName("sending") SENDING,
        @SerializedName("error") ERROR,
        @SerializedName("sent") SENT;

        override fun toString() = name.lowercase(Locale.ROOT)
    }

    fun getNoteUuid() = uuid

    fun getNoteObjectUuid() = objectUuid

    /**
     * Empty means null or blank text and no remote attachments. localAttachment is ignored here,
     * unlike in hasAttachments.
     */
    fun isEmpty() = text.isNullOrBlank() && attachments.isNullOrEmpty()

    /**
     * A null status counts as sent, so only SENDING and ERROR return false.
     */
    fun isSent() = status == Status.SENT || status == null
}
