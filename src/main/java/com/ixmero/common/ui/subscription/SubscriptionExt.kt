/*
 * Turns subscription response data into display text: prices, micro-unit amounts, period labels
 * and offer badges, with labels read through ResourceUtils string resources.
 */
package com.ixmero.common.ui.subscription

import com.ixmero.common.R
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionPeriod
import com.ixmero.data.api.responses.graphql.SubscriptionCost
import com.ixmero.data.api.responses.graphql.SubscriptionOffer
import com.ixmero.data.utils.ResourceUtils
import java.math.BigDecimal
import java.math.RoundingMode

fun SubscriptionCost.formatPrice() = "${currency.symbol} ${amount / 100}"
fun Long.formatAmountMicros(): String {
    // Scales micro-units to two decimals with banker's rounding, e.g. 4_990_000 gives "4.99" and
    // 1_005_000 gives "1.00".
    return BigDecimal(this).divide(BigDecimal(1_000_000), 2, RoundingMode.HALF_EVEN).toString()
}

fun ResourceUtils.getPeriodLabel(offer: SubscriptionOffer): String = when (offer.period) {
    AppCloseSubscriptionPeriod.MONTHLY -> getString(R.string.z4)
    AppCloseSubscriptionPeriod.ONE_YEAR -> getString(R.string.x4)
    AppCloseSubscriptionPeriod.TWO_YEAR -> getString(R.string.y4)
}

fun ResourceUtils.getOfferBadge(offer: SubscriptionOffer): String? =
    when {
        // Best choice wins when both flags are set; a false or null flag falls through, and null
        // means no badge.
        offer.bestChoise == true -> getString(R.string.G3)
        offer.discount == true -> getString(R.string.S3)
        else -> null
    }
