/*
 * Contract for a payload-less signal: one side calls notifyUpdate, the other registers callbacks
 * with listen.
 */
package com.ixmero.data.utils.updates_notifier

import kotlinx.coroutines.CoroutineScope

interface ChatCallMessageUpdateBus {
    fun notifyUpdate()
    fun listen(scope: CoroutineScope, func: () -> Unit)
}
