/*
 * Buffers listener callbacks and runs them on the Android main thread, tied to a lifecycle owner.
 * attachListener registers an observer that sets the listener on resume and clears it on pause.
 * dispatchEvent either posts a block straight to the current listener or, with none set, queues it
 * for the next resume. All queue changes and flushes go through the same main-thread handler, so
 * they run in posting order.
 */
package com.ixmero.common.ui.mvi.dispatcher

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.Executor

class EventsDispatcher<ListenerType : Any> {

    /**
     * Posts each task to a Handler on the main Looper, so every block and every pendingEvents
     * change runs on the main thread.
     */
    private val executor by lazy(::createMainExecutor)

    // Events dispatched while no listener is attached wait here until the next resume.
    private val pendingEvents = arrayListOf<(ListenerType) -> Unit>()
    /**
     * Non-null only between ON_RESUME and ON_PAUSE of the most recently resumed owner.
     */
    private var currentListener: ListenerType? = null

    fun attachListener(
        lifecycleOwner: LifecycleOwner,
        listener: ListenerType,
    ) {

        val lifecycleObserver = object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun connectListener() {
                currentListener = listener
                // Posting the flush puts it after any queue additions already posted, so those
                // blocks reach this listener.
                executor.execute {
                    pendingEvents.forEach { call ->
                        call.invoke(listener)
                    }
                    pendingEvents.clear()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun disconnectListener() {
                currentListener = null
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyed(source: LifecycleOwner) {
                // Unregisters itself so the destroyed owner no longer calls back into this
                // dispatcher.
                source.lifecycle.removeObserver(this)
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    private fun createMainExecutor(): Executor {
        val mainLooper = Looper.getMainLooper()
        val mainHandler = Handler(mainLooper)
        return Executor(mainHandler::post)
    }

    fun dispatchEvent(block: (ListenerType) -> Unit) {
        // The block gets the listener captured here, even if a pause happens before the posted
        // task runs.
        currentListener?.let { listener ->
            executor.execute { block(listener) }
        } ?: executor.execute { pendingEvents += block }
    }
}
