/*
 * Supplies Moxy with a new IncomingCallView$$State each time a view state is requested for this
 * presenter.
 */
package com.ixmero.calls.screen.incoming_call.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `IncomingCallPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IncomingCallView$$State`()
    }

}
