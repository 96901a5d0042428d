/*
 * Declares the chat operations: streams of state, updates and the chat list; plain commands to
 * refresh, remove or clear chats and stop observing; and suspending loads and saves. Most results
 * are typed as star projections or Any?, so callers must cast them, while only the member and
 * summary loads return concrete lists.
 */
package com.ixmero.chatapi.usecase.common

import androidx.lifecycle.LifecycleOwner
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.data.entity.chat.Chat
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChatInteractor {
    fun observeState(): StateFlow<*>
    fun observeUpdates(): Flow<*>
    fun subscribeChat(lifecycleOwner: LifecycleOwner, chatUuid: String, withMe: Boolean, fullName: Boolean): Channel<*>
    fun refreshChats()
    fun removeChat(uuid: String)
    fun clearChats()
    fun stopObserving()
    fun observeChats(): Flow<*>

    suspend fun loadChats(): Any?
    suspend fun syncChats(): Any?
    suspend fun loadChatDetails(chatUuid: String): Any?
    suspend fun loadChatMembers(chatUuid: String, withMe: Boolean, fullName: Boolean): List<ChatMember>
    suspend fun loadChatSummary(chatUuid: String): List<String>
    fun fetchAvatars(avatars: List<String>): Deferred<*>
    suspend fun saveChat(chat: Chat): Any?
}
