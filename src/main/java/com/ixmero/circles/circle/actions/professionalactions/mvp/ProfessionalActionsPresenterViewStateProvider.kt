/*
 * Gives Moxy a new ProfessionalActionsViewState, which records ProfessionalActionsView commands
 * and replays them to attached views.
 */
package com.ixmero.circles.circle.actions.professionalactions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import pandora.ProfessionalActionsViewState

class ProfessionalActionsPresenterViewStateProvider : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProfessionalActionsViewState()
    }
}
