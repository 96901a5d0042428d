package com.ixmero.calls.screen.incoming_call.mvp

import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.relative.RelativeProvider
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
internal class IncomingCallPresenter @Inject constructor(private val relativeProvider: RelativeProvider,
                                     private val params: CallParams 
) : BasePresenter<IncomingCallView>() {
    /**
     * Moxy calls this once per presenter, so the lookup is not repeated when a view re-attaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        scope.launch {
            val relative = relativeProvider.markDeleted(params.callerId ?: return@launch)
            // A null result leaves the view unchanged.
            if (relative != null) {
                viewState.showRelative(relative)
            }
        }
    }

}
