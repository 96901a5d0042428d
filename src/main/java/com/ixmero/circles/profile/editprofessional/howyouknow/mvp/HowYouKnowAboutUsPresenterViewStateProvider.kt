package com.ixmero.circles.profile.editprofessional.howyouknow.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name
class `HowYouKnowAboutUsPresenter$$ViewStateProvider` : ViewStateProvider() {
  /**
   * Each call returns a new state, which replays recorded commands to views.
   */
  override fun getViewState(): MvpViewState<out MvpView> {
    return `HowYouKnowAboutUsView$$State`()
  }
}
