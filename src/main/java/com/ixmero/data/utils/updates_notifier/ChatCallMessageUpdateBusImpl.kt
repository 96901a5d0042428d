/*
 * Fans out a payload-less signal through a shared flow to every collector started by listen, each
 * running until its scope is cancelled.
 */
package com.ixmero.data.utils.updates_notifier

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class ChatCallMessageUpdateBusImpl @Inject constructor() : ChatCallMessageUpdateBus {

    /**
     * The unbounded extra buffer lets tryEmit succeed without suspending; replay is zero, so a
     * signal sent while no listener is collecting is dropped.
     */
    private val updates = MutableSharedFlow<Unit>(extraBufferCapacity = Int.MAX_VALUE)

    override fun notifyUpdate() {
        updates.tryEmit(Unit)
    }

    override fun listen(scope: CoroutineScope, func: () -> Unit) {
        updates.onEach { func() }.launchIn(scope)
    }

}
