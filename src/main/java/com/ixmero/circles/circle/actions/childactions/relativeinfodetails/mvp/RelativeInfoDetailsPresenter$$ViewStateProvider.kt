/*
 * Supplies Moxy with the view state for RelativeInfoDetailsPresenter by building a new
 * RelativeInfoDetailsViewState on each call.
 */
package com.ixmero.circles.circle.actions.childactions.relativeinfodetails.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.RelativeInfoDetailsViewState

open class `RelativeInfoDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return RelativeInfoDetailsViewState()
  }
}
