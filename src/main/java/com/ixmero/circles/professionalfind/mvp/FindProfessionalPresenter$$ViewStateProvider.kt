/*
 * Supplies FindProfessionalPresenter's view state; each getViewState call builds a new
 * FindProfessionalView$$State.
 */
package com.ixmero.circles.professionalfind.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FindProfessionalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FindProfessionalView$$State`()
}
