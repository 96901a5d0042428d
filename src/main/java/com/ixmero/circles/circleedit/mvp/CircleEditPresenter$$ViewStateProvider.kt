/*
 * Supplies Moxy with a new CircleEditViewState to hold the commands sent to the view of
 * CircleEditPresenter.
 */
package com.ixmero.circles.circleedit.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.CircleEditViewState

open class `CircleEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =  CircleEditViewState()
}
