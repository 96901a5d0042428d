package com.ixmero.chat.screen.connectionrequest.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy the view state that queues and replays ConnectionRequestView commands.
 */
class `ConnectionRequestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ConnectionRequestViewState()
}
