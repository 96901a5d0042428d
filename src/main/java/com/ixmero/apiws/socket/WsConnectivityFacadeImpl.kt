/*
 * Answers connectivity questions on top of WsConnector. connectivityFlow polls isConnected each
 * second on the IO dispatcher and emits only changes; runWithRestoration falls back on it after a
 * ConnectionException, while waitForConnection polls a bounded number of times and then throws.
 */
package com.ixmero.apiws.socket

import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.api.socket.WsConnector
import com.ixmero.data.utils.ioDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WsConnectivityFacadeImpl @Inject constructor(private val wsConnector: WsConnector) :
    WsConnectivityFacade {

    companion object {
        const val waitForConnectionMillis = 1000L
    }

    override fun isConnected(): Boolean {
        return wsConnector.isConnected()
    }

    /**
     * Runs [block]; on connectivity lost - waits until connectivity returns and runs [block] again.
     * If another exception - throw it up.
     */
    override suspend fun runWithRestoration(block: suspend () -> Unit) {
        coroutineScope {
            try {
                block.invoke()
            } catch (e: ConnectionException) {
                // collectLatest cancels a running retry when the next value, necessarily false,
                // arrives, and reruns block on the next true; a ConnectionException from the retry
                // is not caught here.
                connectivityFlow.collectLatest {
                    if (it) {
                        block.invoke()
                        // Cancels the enclosing coroutineScope; nothing else ends the endless
                        // collection.
                        cancel()
                    }
                }
            }
        }
    }

    override val connectivityFlow: Flow<Boolean>
        get() = flow {
            // Delays before the first check, so a restoration retry starts no sooner than one
            // second after the failure.
            delay(waitForConnectionMillis)
            while (true) {
                emit(wsConnector.isConnected())
                delay(waitForConnectionMillis)
            }
        }.flowOn(ioDispatcher()).distinctUntilChanged()


    /**
     * [seconds] - means attempts to connect!!!!!!!!
     */
    @Throws(ConnectionException::class)
    override suspend fun waitForConnection(seconds: Int, block: suspend () -> Unit) {
        if (isConnected()) {
            block.invoke()
            return
        }

        // Example: seconds = 3 gives up to three checks about one second apart, then throws.
        for (i in 0 until seconds) {
            withContext(ioDispatcher()) {
                delay(waitForConnectionMillis)
            }
            if (isConnected()) {
                block.invoke()
                return
            }
        }

        throw ConnectionException()
    }
}
