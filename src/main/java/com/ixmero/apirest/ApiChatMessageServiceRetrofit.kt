/*
 * Sends chat messages and searches them through ApiAppClose, each call running in
 * backgroundScope().async; only sendMessage writes anything locally.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiChatMessageService
import com.ixmero.data.api.requests.chat.SearchMessagesRequest
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@Singleton
class ApiChatMessageServiceRetrofit @Inject constructor(
    private val api: ApiAppClose,
    private val updatesResponseSaver: UpdatesResponseSaver,
    private val assetProvider: AssetProvider
) : ApiChatMessageService {

    /** The sent message comes back in the updates, which are saved. */
    override fun sendMessage(message: MessageForChat): Deferred<Unit> = backgroundScope().async {
        // A message without chatUuid fails with IllegalArgumentException inside the async block,
        // so nothing is sent and the error surfaces on await.
        updatesResponseSaver.save(api.sendMessage(requireNotNull(message.chatUuid), message))
    }

    /**
     * Though declared suspend, it still hands back a Deferred; search results go to the caller and
     * are not stored.
     */
    override suspend fun searchMessages(request: SearchMessagesRequest): Deferred<List<MessageForChat>> =
        backgroundScope().async { api.searchMessages(request) }
}
