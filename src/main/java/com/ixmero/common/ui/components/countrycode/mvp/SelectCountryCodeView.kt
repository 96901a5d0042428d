/*
 * The country picker's screen; it only receives the list to show, and each new list replaces the
 * previous one.
 */
package com.ixmero.common.ui.components.countrycode.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.model.country.Country
import moxy.viewstate.strategy.alias.AddToEndSingle

interface SelectCountryCodeView : BaseView {
    @AddToEndSingle
    fun showCountries(countries: List<Country>)
}
