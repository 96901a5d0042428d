/*
 * A Parcelable model of one chat message holds its text, file, call, announcement and
 * transfer-progress data, and its predicate methods sort the message into kinds for display. Kind
 * checks read mimeType through MimeTypeUtils, the call and attachment data in expandedMeta, and
 * the file names of the announcement's ASSET item. toChatReply turns the message into a reply
 * preview. Progress fields, replyMessage and prevMessageUuid are var, so the hasUploadingProgress
 * and hasDownloadingProgress results can change after construction.
 */
package com.ixmero.chat.screen.chat.mvp.model

import android.os.Parcelable
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.common.ui.components.chat.ChatReply
import com.ixmero.data.entity.action_request.ActionRequest
import com.ixmero.data.entity.call.Call
import com.ixmero.data.entity.chat.message.MessageMetaExpanded
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.entity.chat.message.MessageType
import com.ixmero.data.entity.chat.message.SystemType
import com.ixmero.data.utils.MimeTypeUtils
import com.ixmero.data.utils.extensions.isNotNullOrBlank
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Only uuid, createdDate and outcomeBoundColor have no default, so every construction must pass
 * them; createdDate may still be null.
 */
@Parcelize
data class ChatMessage(
    val uuid: String,
    val body: String? = null,
    val system: SystemType? = null,
    val createdDate: ZonedDateTime?,
    val isIncoming: Boolean? = null,
    val status: MessageStatus? = null,
    val seenAvatars: List<String?> = listOf<String?>(),
    val chatUuid: String? = null,
    val chatMember: ChatMember? = null,
    val searchMessage: SearchMessage? = null,
    val publicId: String? = null,
    val localOriginalPath: String? = null,
    val mimeType: String? = null,
    val decodedFileName: String? = null,
    val fileSize: String? = null,
    val fileLength: Long = 0L,
    val width: Int = 0,
    val height: Int = 0,
    val hasThumbnails: Boolean = false,
    var uploadingProgress: Int? = null,
    var downloadingProgress: DownloadingProgress? = null,
    var replyMessage: ChatMessage? = null,
    var prevMessageUuid: String? = null,
    val nextMessageUuid: String? = null,
    val expandedMeta: MessageMetaExpanded? = null,
    val type: MessageType? = null,
    val saved: Boolean? = null,
    val outcomeBoundColor: Int,
    val announcement: AnnouncementChatItem? = null,
    val isForExport: Boolean = false,
    val isSeenable: Boolean = false,
) : Parcelable {
    fun isCall(): Boolean {
        return (expandedMeta?.actionRequest?.request?.type == ActionRequest.Type.CALLS)
    }

    fun isImage(): Boolean {
        return MimeTypeUtils.isImageMimeType(this.mimeType)
    }

    fun isVideo(): Boolean {
        return MimeTypeUtils.isVideoMimeType(this.mimeType)
    }

    fun isIncomingCallActive(): Boolean {
        // isIncoming must be exactly true, so a null isIncoming is neither incoming nor outgoing,
        // and this and isIncomingCallEnded never both hold.
        return this.isIncoming == true && this.expandedMeta?.call?.state == Call.State.CALLING
    }

    fun isIncomingCallEnded(): Boolean {
        val call = this.expandedMeta?.call
        return this.isIncoming == true && call != null && call.state != Call.State.CALLING
    }

    fun isOutgoingCall(): Boolean {
        // Unlike the incoming checks, the call state is not read here, so a ringing and a finished
        // outgoing call both count.
        return this.isIncoming == false && this.expandedMeta?.call != null
    }

    fun isMediaFile(): Boolean {
        // Besides the MIME type, an announcement asset with an audio file name also makes the
        // message a media file.
        return MimeTypeUtils.isAudio(this.mimeType) || MimeTypeUtils.isAudioExtension(this.mimeType) || this.hasAssetMedia()
    }

    val isOutgoing: Boolean
        get() = this.isIncoming == false

    fun hasDownloadingProgress(): Boolean {
        return downloadingProgress != null
    }

    fun hasMetaAttachment(): Boolean {
        // The Elvis chain is non-null as soon as any one of expense, request or attachment is set,
        // and a null expandedMeta gives false.
        return (this.expandedMeta?.expense ?: this.expandedMeta?.request ?: this.expandedMeta?.attachment) != null
    }

    fun hasSystemType(): Boolean {
        return system != null
    }

    fun hasText(): Boolean {
        return body.isNotNullOrBlank()
    }

    fun hasUploadingProgress(): Boolean {
        return uploadingProgress != null
    }

    fun isMediaAttachment(): Boolean {
        return MimeTypeUtils.isDocExtension(this.mimeType) || this.hasAssetFile()
    }

    fun isRestricted(): Boolean {
        return system == SystemType.RESTRICTED && type == MessageType.RESTRICTED
    }

    fun isSent(): Boolean {
        // A null status counts as not sent, just like NOT_SEND.
        return status != null && status != MessageStatus.NOT_SEND
    }

    /**
     * The when picks the first match: with body "hi" an image gives Text("hi"); with no body and
     * no thumbnails it gives its file name; otherwise, even for a non-image file, it gives an
     * Image preview.
     */
    fun toChatReply(): ChatReply {
        // Videos and images without thumbnails are replied to by file name only
        val fileNameOnly =
            MimeTypeUtils.isVideoMimeType(mimeType) ||
                (
                    MimeTypeUtils.isImageMimeType(
                        mimeType,
                    ) && !hasThumbnails
                )
        // With no chatMember the sender name is empty and isSentByMe is false.
        return ChatReply(
            messageUuid = uuid,
            senderName = chatMember?.name ?: "",
            isSentByMe = chatMember?.isMe == true,
            previewType =
            when {
                body.isNotNullOrBlank() -> ChatReply.Type.Text(
                    body,
                )
                fileNameOnly -> ChatReply.Type.Text(decodedFileName ?: "")
                else -> ChatReply.Type.Image(
                    previewPath = localOriginalPath,
                    publicId = publicId,
                    width = width,
                    height = height,
                    text = decodedFileName,
                )
            },
        )
    }

    fun isHidden(): Boolean {
        return false
    }

    /**
     * asset (in announcement) with a media file name
     */
    fun hasAssetMedia(): Boolean {
        val message = findAssetMessage()
        // Either the asset or the attachedAsset file name having an audio extension is enough;
        // with no ASSET item both checks get null.
        return (MimeTypeUtils.isAudioExtension(message?.asset?.fileName) || MimeTypeUtils.isAudioExtension(message?.attachedAsset?.fileName))
    }

    private fun findAssetMessage(): OfficialChatMessage? {
        // Only the first ASSET item is used, even if the announcement has several; a null
        // announcement gives null.
        return announcement?.items?.find {
            it.itemType == OfficialChatMessage.ItemType.ASSET
        }
    }

    /**
     * asset (in announcement) with a document file name
     */
    fun hasAssetFile(): Boolean {
        val message = findAssetMessage()
        // Both the asset and attachedAsset file names are checked, and a match on either returns
        // true.
        return (
            MimeTypeUtils.isDocExtension(
                message?.asset?.fileName,
            )
                || MimeTypeUtils.isDocExtension(message?.attachedAsset?.fileName)
            )
    }

    @Parcelize
    data class SearchMessage(
        val text: String? = null,
        val uuid: String? = null,
    ) :
        Parcelable
}
