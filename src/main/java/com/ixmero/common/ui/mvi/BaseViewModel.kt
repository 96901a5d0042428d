package com.ixmero.common.ui.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixmero.common.ui.mvi.dispatcher.EventsDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base of the MVI view models: intents from the screen reach [handleIntent] one by one in the
 * view model's scope; events go back to the screen through [dispatchViewEvent], held while the
 * screen is paused. A failure in [launch] or [handleIntent] ends in [handleError].
 */
abstract class BaseViewModel<VMIntent, ViewEvent : BaseComposeView> : ViewModel(),
    IBaseViewModel<VMIntent, ViewEvent> {

    override val eventsDispatcher: EventsDispatcher<ViewEvent> = EventsDispatcher()

    private val _eventsFlow = MutableSharedFlow<(ViewEvent) -> Unit>(extraBufferCapacity = 16)
    override val eventsFlow: SharedFlow<(ViewEvent) -> Unit> = _eventsFlow

    private val errorHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    abstract suspend fun handleIntent(intent: VMIntent)

    override fun sendIntent(intent: VMIntent) {
        launch { handleIntent(intent) }
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(errorHandler, block = block)

    fun dispatchViewEvent(event: ViewEvent.() -> Unit) {
        _eventsFlow.tryEmit(event)
        eventsDispatcher.dispatchEvent(event)
    }

    /** Logs the failure and shows it on the screen; cancellation is not a failure. */
    open fun handleError(exception: Throwable) {
        if (exception is CancellationException) return
        Timber.e(exception)
        dispatchViewEvent { showError(exception) }
    }
}
