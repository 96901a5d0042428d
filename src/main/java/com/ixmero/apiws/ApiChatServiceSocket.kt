/*
 * Sends chat and message requests over the WebSocket. Chat creation, lookup and marking seen go
 * through pushAndSave directly. The four message loaders all build a payload map and route it
 * through the private filter, which sends a "messages"/"filter" event. Unset optional fields
 * travel as null map entries rather than being left out.
 */
package com.ixmero.apiws

import com.ixmero.apiws.socket.toReply
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.requests.chat.ChatCreateMember
import com.ixmero.data.api.requests.chat.ChatCreateRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageType
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.threeten.bp.Instant

/** Chats and messages over the WebSocket; fetched pages are saved as updates. */
class ApiChatServiceSocket @Inject constructor(
    private val service: WsService,
    private val assetProvider: AssetProvider,
    private val saver: UpdatesResponseSaver
) : ApiChatService {

    /**
     * The ChatCreateRequest is only used to map each uuid back into a {"uuid": …} map. The result
     * is the first chat in the reply, or null when the reply or its chat list is empty.
     */
    override fun chatCreate(memberUuids: List<String>): Deferred<Chat?> = backgroundScope().async {
        val request = ChatCreateRequest(memberUuids.map { ChatCreateMember(it) })
        service.pushAndSave(WsRequest(hashMapOf("members" to request.chatCreateMembers.map { hashMapOf("uuid" to it.uuid) }), "chats", "create"))
            .toReply<UpdatesResponse>()?.chats?.firstOrNull()
    }

    /**
     * Only a chat whose uuid equals the one asked for is accepted. When none matches, or the reply
     * is null, NoSuchElementException is thrown and surfaces at await.
     */
    override fun getChat(chatUuid: String): Deferred<Chat> = backgroundScope().async {
        service.pushAndSave(WsRequest(hashMapOf("uuid" to chatUuid), "chats", "filter"))
            .toReply<UpdatesResponse>()?.chats?.firstOrNull { it.uuid == chatUuid } ?: throw NoSuchElementException("No chat $chatUuid")
    }

    /**
     * Page size is fixed at PAGE (20). Message types are sent as lowercased enum names, so a
     * constant TEXT would go as "text". A null lastMessageUuid sends "before_uuid": null.
     */
    override suspend fun getMessages(
        paternalUuid: String,
        lastMessageUuid: String?,
        messageTypes: List<MessageType>
    ): List<MessageForChat> = filter(
        hashMapOf("chat_uuid" to paternalUuid, "before_uuid" to lastMessageUuid, "types" to messageTypes.map { it.name.lowercase() }, "limit" to PAGE),
        save = true
    )

    /**
     * from and to go as Instant.toString(), an ISO-8601 UTC string, or as null when absent. Both
     * cursors may be sent together.
     */
    override suspend fun loadMessages(
        chatUuid: String,
        beforeUuid: String?,
        afterUuid: String?,
        query: String?,
        from: Instant?,
        to: Instant?,
        limit: Int
    ): List<MessageForChat> = filter(
        hashMapOf(
            "chat_uuid" to chatUuid, "before_uuid" to beforeUuid, "after_uuid" to afterUuid, "query" to query,
            "from" to from?.toString(), "to" to to?.toString(), "limit" to limit
        ),
        save = true
    )

    override suspend fun loadMessagesForGallery(
        chatUuid: String,
        beforeUuid: String?,
        afterUuid: String?,
        limit: Int,
        messageTypes: List<MessageType>
    ): List<MessageForChat> = filter(
        hashMapOf(
            "chat_uuid" to chatUuid, "before_uuid" to beforeUuid, "after_uuid" to afterUuid, "limit" to limit,
            "types" to messageTypes.map { it.name.lowercase() }
        ),
        save = true
    )

    /**
     * Same filter path with "saved": true added, so only messages matching that flag are asked
     * for.
     */
    override suspend fun loadSavedMessages(chatUuid: String, beforeUuid: String?, limit: Int): List<MessageForChat> =
        filter(hashMapOf("chat_uuid" to chatUuid, "before_uuid" to beforeUuid, "limit" to limit, "saved" to true), save = true)

    /**
     * The messages in the reply are returned, or an empty list when there are none.
     */
    override suspend fun markSeen(messageUuids: List<String>): List<MessageForChat> =
        service.pushAndSave(WsRequest(hashMapOf("uuids" to messageUuids), "messages", "seen"))
            .toReply<UpdatesResponse>()?.messages.orEmpty()

    /**
     * pushAndSave is told save = false; saving is done here through UpdatesResponseSaver only when
     * the save flag is set. Every caller in this class passes true. A null reply returns an empty
     * list without saving anything.
     */
    private suspend fun filter(payload: HashMap<String, Any?>, save: Boolean): List<MessageForChat> {
        val updates = service.pushAndSave(WsRequest(payload, "messages", "filter"), save = false).toReply<UpdatesResponse>()
            ?: return emptyList()
        if (save) saver.save(updates)
        return updates.messages.orEmpty()
    }

    private companion object {
        /**
         * Page size used by getMessages only; the other loaders take their limit from the caller.
         */
        const val PAGE = 20
    }
}
