package com.ixmero.data.model.country

import javax.inject.Inject

/**
 * Lookups over the app's country list (Country.allCountries, in its order). Codes are ISO cca2
 * ("US") and names the common English name, both compared ignoring case and surrounding blanks;
 * unknown or empty text finds nothing.
 */
class CountryProvider @Inject constructor() {

    fun getCountries(): List<Country> = Country.allCountries

    fun countries(): List<Country> = getCountries()

    fun getAllCountries(): List<Country> = getCountries()

    fun getCountryList(): List<Country> = getCountries()

    fun findByCca2(cca2: String?): Country? =
        cca2?.trim()?.takeIf { it.isNotEmpty() }?.let { code -> getCountries().firstOrNull { it.cca2.equals(code, ignoreCase = true) } }

    fun getByCca2(cca2: String?): Country? = findByCca2(cca2)

    fun findByCode(cca2: String?): Country? = findByCca2(cca2)

    fun findByName(name: String?): Country? =
        name?.trim()?.takeIf { it.isNotEmpty() }?.let { value -> getCountries().firstOrNull { it.name?.common.equals(value, ignoreCase = true) } }

    fun getByName(name: String?): Country? = findByName(name)

    fun isUnitedStates(cca2: String?): Boolean = cca2?.trim().equals(UNITED_STATES, ignoreCase = true)

    /** Only the United States is split into states in the app's forms. */
    fun hasStates(cca2: String?): Boolean = isUnitedStates(cca2)

    /** The code of the country's first currency ("USD"), or null for an unknown country. */
    fun getCurrency(cca2: String?): String? = findByCca2(cca2)?.currency?.firstOrNull()?.code

    fun getCurrencySymbol(currencyCode: String): String = Country.getCurrencySymbol(currencyCode)

    /** The currency's symbol, or its code followed by a space when no symbol is known. */
    fun formatCurrency(currencyCode: String): String =
        getCurrencySymbol(currencyCode).ifEmpty { "$currencyCode " }

    private companion object {
        const val UNITED_STATES = "US"
    }
}
