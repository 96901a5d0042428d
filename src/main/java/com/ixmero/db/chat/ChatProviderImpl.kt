/*
 * Implements ChatProvider by forwarding every call unchanged to the injected ChatDao, so results,
 * nulls and errors come straight from the DAO.
 */
package com.ixmero.db.chat

import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.entity.chat.Chat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The chats' table behind ChatProvider. */
class ChatProviderImpl @Inject constructor(
    private val dao: ChatDao,
) : ChatProvider {

    override suspend fun insertChats(chats: List<Chat>) = dao.insertChats(chats)

    override suspend fun deleteAllChats() = dao.deleteAllChats()

    override suspend fun getChatByUuid(uuid: String): Chat? = dao.getChatByUuid(uuid)

    /**
     * The DAO's Flow is returned without extra operators, so matching on the given types is left
     * entirely to the DAO query.
     */
    override fun observeChatsByTypes(types: List<Chat.Type>): Flow<List<Chat>> = dao.observeChatsByTypes(types)

    override suspend fun getChatsForAccount(accountUuid: String): List<Chat> = dao.getChatsForAccount(accountUuid)

    override fun observeAllChats(): Flow<List<Chat>> = dao.observeAllChats()

    override fun observeChat(chatUuid: String): Flow<Chat?> = dao.observeChat(chatUuid)

    override suspend fun deleteChatByUuid(chatUuid: String) = dao.deleteChatByUuid(chatUuid)

    /**
     * Yields a single chat or null; if several share the type, the DAO query decides which.
     */
    override suspend fun getChatByType(type: Chat.Type): Chat? = dao.getChatByType(type)
}
