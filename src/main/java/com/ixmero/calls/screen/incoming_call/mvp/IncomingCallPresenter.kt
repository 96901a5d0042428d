/*
 * Drives the incoming-call screen once the first view attaches, using two independent coroutines
 * in the presenter's scope. One looks up the caller by the id in CallParams and shows them if
 * found. The other watches the call by its id and closes the activity when its state leaves
 * CALLING.
 */
package com.ixmero.calls.screen.incoming_call.mvp

import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.call.CallProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.call.Call
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
internal class IncomingCallPresenter @Inject constructor(private val relativeProvider: RelativeProvider,
                                     private val params: CallParams,
                                     private val callProvider: CallProvider
) : BasePresenter<IncomingCallView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        scope.launch {
            // A null callerId ends this coroutine at once, so nothing is shown; a null result from
            // markDeleted is skipped the same way.
            val relative = relativeProvider.markDeleted(params.callerId ?: return@launch)
            if (relative != null) {
                viewState.showRelative(relative)
            }
        }
        // the screen closes once the call rings no more (declined or given up elsewhere)
        scope.launch {
            callProvider.observeCall(params.callId).first { it.state != Call.State.CALLING }
            viewState.withActivity { it.finish() }
        }
    }

}
