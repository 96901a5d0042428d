/*
 * Gives each EmergencyContactPresenter a new EmergencyContactViewState, which carries its calls to
 * the view.
 */
package com.ixmero.circles.circle.main.actions.myactions.emergencycontact.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmergencyContactPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = EmergencyContactViewState()
}
