/*
 * Gives Moxy the SelectCountryCodeView view state through which SelectCountryCodePresenter sends
 * its commands.
 */
package com.ixmero.common.ui.components.countrycode.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectCountryCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectCountryCodeView$$State`()
}
