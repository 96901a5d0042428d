/*
 * Loads the country list lazily, once, keeping only countries with at least one calling code, and
 * shows it when the first view attaches. onSearch trims the query and drops a leading plus sign.
 * It then keeps a country if its common name contains the text, ignoring case, or if any of its
 * codes starts with the text. For example, "+44" becomes "44", which matches code 44 but not 144.
 */
package com.ixmero.common.ui.components.countrycode.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.model.country.Country
import com.ixmero.data.model.country.CountryProvider
import javax.inject.Inject

/** The countries with a calling code, narrowed by a search on the name or the code. */
class SelectCountryCodePresenter @Inject constructor(
    private val countryProvider: CountryProvider
) : BasePresenter<SelectCountryCodeView>() {

    private val countries: List<Country> by lazy {
        countryProvider.getCountries().filter { !it.callingCodes.isNullOrEmpty() }
    }

    override fun onFirstViewAttach() = viewState.showCountries(countries)

    fun onSearch(query: String) {
        val text = query.trim().removePrefix("+")
        viewState.showCountries(countries.filter { country ->
            country.name?.common.orEmpty().contains(text, ignoreCase = true) ||
                country.callingCodes.orEmpty().any { it.startsWith(text) }
        })
    }
}
