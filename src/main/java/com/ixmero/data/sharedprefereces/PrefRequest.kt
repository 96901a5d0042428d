/*
 * Remembers the last request choices in shared preferences: percentage defaulting to 50, currency
 * defaulting to USD, and a sorted string set.
 */
package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel

object PrefRequest : KotprefModel() {

    var lastPercentage by intPref(50)

    var lastCurrency by stringPref("USD")

    val availableForPaymentCurrency by stringPref("USD")

    val requestsShownInNotification by stringSetPref(null, false, { sortedSetOf<String>() })
}
