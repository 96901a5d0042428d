/*
 * Supplies Moxy with the view-state object that records and replays HowYouKnowView commands for
 * this presenter.
 */
package com.ixmero.circles.editprofileprofessional.howyouknow.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.HowYouKnowViewStateImpl

class HowYouKnowAboutUsPresenterViewStateProvider : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = HowYouKnowViewStateImpl()
}
