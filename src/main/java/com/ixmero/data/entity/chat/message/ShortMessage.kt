/*
 * Mutable, Parcelable chat message summary for passing between Android components; every field
 * except uuid is nullable.
 */
package com.ixmero.data.entity.chat.message

import android.os.Parcelable
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

@Parcelize
data class ShortMessage(
    var uuid: String,
    var system: SystemType?,

    var chatUuid: String?,
    var accountUuid: String?,
    var createdAt: Instant?,
    var body: String?,
    var status: MessageStatus?,
    var publicId: String?,
    var replyMessageUuid: String?,
    var prevMessageUuid: String?,
    var nextMessageUuid: String?,
    var type: MessageType?,
    var saved: Boolean?,
    var seenable: Boolean?,
    var seenAt: String?
) : Parcelable {
    // True when the message was sent by an account other than the signed-in one.
    val isFromOtherAccount: Boolean
        get() = accountUuid != PrefUserInfo.accountUuid
}
