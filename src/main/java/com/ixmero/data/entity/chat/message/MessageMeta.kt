/*
 * Extra data the server attaches to a message, such as the object it points at, the originating
 * account, a link, an announcement, a subscription flag, and unread and missed-call counts. Room
 * stores it apart from the message and keys it by messageUuid, so a message has at most one meta
 * row.
 */
package com.ixmero.data.entity.chat.message

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class MessageMeta(
    @PrimaryKey @SerializedName("message_uuid") val messageUuid: String,
    @SerializedName("object_type") val objectType: MessageMetaObjectType? = null,
    @SerializedName("object_uuid") val objectUuid: String? = null,
    @SerializedName("origin_account_uuid") val originAccountUuid: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("announcement_uuid") val announcementUuid: String? = null,
    @SerializedName("subscribed") val subscribed: Boolean? = null,
    @SerializedName("unread_count") val unreadCount: Int? = null,
    @SerializedName("missed_calls_count") val missedCallsCount: Int? = null,
) : Parcelable
