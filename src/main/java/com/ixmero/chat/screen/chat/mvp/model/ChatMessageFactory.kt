/*
 * Turns one stored message into a conversation row. Whether the row is incoming comes from
 * comparing the sender with the signed-in account, and missing asset fields fall back to zeros or
 * nulls. The sender and the reply row are handed in by the caller: ChatPresenter builds the rows
 * oldest first, so a reply resolves only to a row built earlier.
 */
package com.ixmero.chat.screen.chat.mvp.model

import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageMetaExpanded
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.contentresolver.UriHelper
import org.threeten.bp.ZoneId
import javax.inject.Inject

/** Turns stored messages into the rows of the conversation: whose message it is, its sender, its reply, the
 * record it shares ([expandedMeta], resolved by the caller from the stored meta). */
class ChatMessageFactory @Inject constructor(
    private val assetUtil: AssetUtil,
    private val uriHelper: UriHelper,
    private val fileUtils: FileUtils,
    private val prefUserInfo: PrefUserInfo,
    private val settingsUtils: SettingsUtils,
) {
    /**
     * The members map is keyed by account uuid. A sender missing from it still gets a nameless
     * member, so every row with an account uuid has a chatMember.
     */
    fun create(
        message: MessageForChat,
        members: Map<String, ChatMember> = emptyMap(),
        replyMessage: ChatMessage? = null,
        expandedMeta: MessageMetaExpanded? = null,
    ): ChatMessage {
        // A message with a null account uuid never equals a set user uuid, so it shows as
        // incoming.
        val isMine = message.accountUuid == prefUserInfo.accountUuid
        // Without an asset, fileLength, width and height are 0 and hasThumbnails is false.
        val asset = message.asset
        // createdDate falls back to sentAt in the device zone. publicId prefers the message's own
        // over the asset's.
        return ChatMessage(
            uuid = message.uuid,
            body = message.body,
            system = message.system,
            createdDate = (message.createdAt ?: message.sentAt)?.atZone(ZoneId.systemDefault()),
            isIncoming = !isMine,
            status = message.status,
            chatUuid = message.chatUuid,
            chatMember = message.accountUuid?.let { members[it] }
                ?: message.accountUuid?.let { ChatMember(it, null, null, null, isMe = isMine, deleted = false) },
            publicId = message.publicId ?: asset?.publicId,
            mimeType = asset?.mimetype,
            localOriginalPath = asset?.localOriginalPath,
            decodedFileName = fileUtils.decodeFileName(asset?.filename),
            fileSize = asset?.fileSize?.let(fileUtils::formatFileSize),
            fileLength = asset?.fileSize ?: 0L,
            hasThumbnails = !asset?.thumbUrls.isNullOrEmpty(),
            width = asset?.width ?: 0,
            height = asset?.height ?: 0,
            replyMessage = replyMessage,
            prevMessageUuid = message.prevMessageUuid,
            nextMessageUuid = message.nextMessageUuid,
            type = message.type,
            expandedMeta = expandedMeta,
            saved = message.saved,
            outcomeBoundColor = settingsUtils.colorFor(null),
            isSeenable = message.seenable == true,
        )
    }
}
