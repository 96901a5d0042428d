package com.ixmero.common.usecase.seen.delegate

import com.ixmero.data.api.ApiChatService
import com.ixmero.data.commoninterfaces.LocallySeenProvider
import com.ixmero.data.model.seen.LocallySeen.SeenMessage
import com.ixmero.data.utils.applicationScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

/**
 * Chat messages the user has seen: kept locally first (so the seen state survives a failed send),
 * then sent; the ones the backend confirms leave local storage. Unconfirmed ones go again with the
 * next call.
 */
@Singleton
class SeenMessagesDelegate @Inject constructor(
    private val locallySeenProvider: LocallySeenProvider,
    private val chatService: ApiChatService,
) : SeenDelegate<SeenMessage> {

    override fun markSeen(requests: Collection<SeenMessage>) {
        applicationScope().launch {
            locallySeenProvider.updateLocallySeen { it.copy(seenMessages = it.seenMessages + requests) }
            val pending = locallySeenProvider.getLocallySeen().seenMessages
            if (pending.isEmpty()) return@launch
            val confirmed = runCatching { chatService.markSeen(pending.map { it.uuid }) }.getOrNull()
                ?.map { it.uuid }?.toSet() ?: return@launch
            locallySeenProvider.updateLocallySeen { seen ->
                seen.copy(seenMessages = seen.seenMessages.filterNot { it.uuid in confirmed }.toSet())
            }
        }
    }
}
