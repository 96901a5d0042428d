/*
 * Gives ProfessionalActionsPresenter a fresh ProfessionalActionsView$$State in which its view
 * commands are queued.
 */
package com.ixmero.circles.circle.main.actions.professionalactions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfessionalActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfessionalActionsView$$State`()
}
