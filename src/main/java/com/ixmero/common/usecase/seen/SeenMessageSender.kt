package com.ixmero.common.usecase.seen

/** Sends what was marked seen while offline. */
interface SeenMessageSender {
    fun sendLocallySeen()
}
