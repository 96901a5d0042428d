/*
 * Declares the view model contract the compose fragments rely on: input arrives through
 * sendIntent, and output leaves through eventsFlow and eventsDispatcher.
 */
package com.ixmero.common.ui.mvi

import com.ixmero.common.ui.mvi.dispatcher.EventsDispatcher
import com.ixmero.common.ui.mvi.dispatcher.EventsDispatcherOwner
import kotlinx.coroutines.flow.SharedFlow

interface IBaseViewModel<VMIntent, ViewEvent : BaseComposeView> : EventsDispatcherOwner<ViewEvent> {

    val eventsFlow: SharedFlow<*>
    val eventsDispatcher: EventsDispatcher<ViewEvent>

    fun sendIntent(intent: VMIntent)
}
