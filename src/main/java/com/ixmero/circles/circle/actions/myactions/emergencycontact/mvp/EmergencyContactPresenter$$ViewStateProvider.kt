/*
 * Supplies the Moxy presenter with a fresh EmergencyContactViewState each time a view state is
 * requested, so view commands can be replayed.
 */
package com.ixmero.circles.circle.actions.myactions.emergencycontact.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.EmergencyContactViewState

/**
 * Provide ViewState for Presenter
 */

class `EmergencyContactPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return EmergencyContactViewState()

    }
}
