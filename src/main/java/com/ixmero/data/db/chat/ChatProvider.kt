/*
 * Declares storage for Chat records. Suspending members insert chats, delete them, and look them
 * up by uuid, type or account; single-chat lookups can return null. Flows watch all chats, the
 * chats of given types, or one chat.
 */
package com.ixmero.data.db.chat

import com.ixmero.data.entity.chat.Chat
import kotlinx.coroutines.flow.Flow

interface ChatProvider {
    suspend fun insertChats(chats: List<Chat>)

    suspend fun deleteAllChats()

    suspend fun getChatByUuid(uuid: String): Chat?

    fun observeChatsByTypes(types: List<Chat.Type>): Flow<List<Chat>>

    suspend fun getChatsForAccount(accountUuid: String): List<Chat>

    fun observeAllChats(): Flow<List<Chat>>

    fun observeChat(chatUuid: String): Flow<Chat?>

    suspend fun deleteChatByUuid(chatUuid: String)

    suspend fun getChatByType(type: Chat.Type): Chat?
}
