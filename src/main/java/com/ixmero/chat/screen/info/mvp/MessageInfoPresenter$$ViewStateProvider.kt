/*
 * Supplies Moxy with a new MessageInfoViewState each time it asks for the view state of this
 * presenter.
 */
package com.ixmero.chat.screen.info.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MessageInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = MessageInfoViewState()
}
