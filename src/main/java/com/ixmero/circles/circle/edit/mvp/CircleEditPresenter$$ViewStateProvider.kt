/*
 * Gives each CircleEditPresenter a new CircleEditView$$State to queue its view commands.
 */
package com.ixmero.circles.circle.edit.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CircleEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CircleEditView$$State`()
}
