package com.ixmero.data.usecase

import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.model.country.Country
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject

/**
 * Which currency the app shows, from the country in the signed-in user's profile (its ISO
 * code, as the profile screens write it). Without a known country no currency is shown.
 */
class CurrencyInteractor @Inject constructor(
    private val parentProvider: ParentProvider,
    private val prefUserInfo: PrefUserInfo,
) {

    suspend fun isUserFromUs(): Boolean = country()?.cca2 == US

    /** The codes of the user's country's currencies. */
    suspend fun currencies(): List<String> = country()?.currency.orEmpty().mapNotNull { it.code }

    /** Amounts get a "$" when the user's country pays in US dollars. */
    suspend fun needShowUsdCurrency(): Boolean = USD in currencies()

    private suspend fun country(): Country? {
        val code = parentProvider.findByUuid(prefUserInfo.accountUuid)?.country ?: return null
        return Country.allCountries.firstOrNull { it.cca2.equals(code, ignoreCase = true) }
    }

    private companion object {
        const val US = "US"
        const val USD = "USD"
    }
}
