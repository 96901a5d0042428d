/*
 * Reports whether the first full update is running: setInProgress launches a coroutine on the
 * application scope that first posts a ShowProgressFullUpdateEvent on the default EventBus and
 * then emits the same flag into the shared flow, so the call returns before either is delivered.
 */
package com.ixmero.apiws.requests.firstupdate

import com.ixmero.data.api.socket.FirstUpdateInfoProvider
import com.ixmero.data.eventbus.ShowProgressFullUpdateEvent
import com.ixmero.data.utils.applicationScope
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@Singleton
internal class FirstUpdateInfoHelper @Inject constructor() : FirstUpdateInfoProvider,
    FirstUpdateInfoSender {

    /**
     * A replay of one lets a collector that subscribes later still get the latest flag.
     */
    private val inProgressFlow: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 1)

    override fun getFirstUpdateInProgressFlow(): MutableSharedFlow<Boolean> = inProgressFlow

    override fun setInProgress(inProgress: Boolean) {
        applicationScope().launch {
            EventBus.getDefault().post(ShowProgressFullUpdateEvent(inProgress))
            inProgressFlow.emit(inProgress)
        }
    }
}
