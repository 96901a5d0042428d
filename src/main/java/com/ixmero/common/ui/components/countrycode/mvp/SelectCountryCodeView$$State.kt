/*
 * The Moxy view state for SelectCountryCodeView. Each showCountries call becomes a command under
 * the add-to-end-single strategy, so only the latest list stays queued and is replayed when a view
 * attaches.
 */
package com.ixmero.common.ui.components.countrycode.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.data.model.country.Country
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `SelectCountryCodeView$$State` : BaseViewState<SelectCountryCodeView>(), SelectCountryCodeView {
    inner class ShowCountriesCommand(val countries: List<Country>) :
        ViewCommand<SelectCountryCodeView>("showCountries", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectCountryCodeView) = mvpView.showCountries(countries)
    }

    override fun showCountries(countries: List<Country>) = send(ShowCountriesCommand(countries))
}
