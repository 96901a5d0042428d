/*
 * Declares sending a chat message and searching messages. searchMessages is suspend and also
 * returns a Deferred, so its caller suspends for the call and then awaits the list.
 */
package com.ixmero.data.api

import com.ixmero.data.api.requests.chat.SearchMessagesRequest
import com.ixmero.data.entity.chat.message.MessageForChat
import kotlinx.coroutines.Deferred

interface ApiChatMessageService {

    fun sendMessage(message: MessageForChat): Deferred<Unit>
    suspend fun searchMessages(request: SearchMessagesRequest): Deferred<List<MessageForChat>>

}
