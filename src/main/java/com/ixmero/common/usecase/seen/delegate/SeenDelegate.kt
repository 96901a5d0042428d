package com.ixmero.common.usecase.seen.delegate

import com.ixmero.data.model.seen.LocallySeen

/** Sends what the user has seen (messages or requests) to the backend, keeping it locally until confirmed. */
interface SeenDelegate<T : LocallySeen.Seeable> {
    fun markSeen(requests: Collection<T>)
}
