package com.ixmero.common.usecase.seen.delegate

import com.ixmero.data.model.seen.LocallySeen
import javax.inject.Inject

/** The seen delegate for requests or for messages, taking a mixed list and passing on its own kind. */
class SeenDelegateFactory @Inject constructor(
    private val requestDelegate: SeenRequestDelegate,
    private val messagesDelegate: SeenMessagesDelegate,
) {
    fun forRequests(): SeenDelegate<LocallySeen.Seeable> = object : SeenDelegate<LocallySeen.Seeable> {
        override fun markSeen(requests: Collection<LocallySeen.Seeable>) =
            requestDelegate.markSeen(requests.filterIsInstance<LocallySeen.SeenRequest>())
    }

    fun forMessages(): SeenDelegate<LocallySeen.Seeable> = object : SeenDelegate<LocallySeen.Seeable> {
        override fun markSeen(requests: Collection<LocallySeen.Seeable>) =
            messagesDelegate.markSeen(requests.filterIsInstance<LocallySeen.SeenMessage>())
    }
}
