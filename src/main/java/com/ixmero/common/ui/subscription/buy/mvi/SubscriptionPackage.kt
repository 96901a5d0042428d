/*
 * Describes one subscription plan as the buy screen shows it, pairing display strings with an
 * optional Play Billing ProductDetails. Prices are stored as preformatted strings, so no currency
 * arithmetic happens here. The companion provides three fixed Google plans with null
 * productDetails: they can be displayed, but they carry no billing product to purchase.
 */
package com.ixmero.common.ui.subscription.buy.mvi

import com.android.billingclient.api.ProductDetails
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionPeriod
import com.ixmero.data.api.responses.graphql.SubscriptionStore

/**
 * Data class equality compares every field, including productDetails. So two packages with the
 * same planId but different details are not equal, which matters when matching selectedPackage
 * against the list.
 */
data class SubscriptionPackage(
    val productDetails: ProductDetails?,
    val planId: String,
    val planName: String,
    val planDescription: String,
    val price: String,
    val monthlyPrice: String?,
    val discountPrice: String?,
    val discountDescription: String?,
    val period: AppCloseSubscriptionPeriod,
    val store: SubscriptionStore,
    val discount: Boolean?,
    val bestChoise: Boolean?
) {
    /**
     * This is true for ONE_YEAR, TWO_YEAR and any other non-MONTHLY period, so it is not simply
     * the opposite of the long-term check in hasMonthlyAndLongTermPackages.
     */
    val isNotMonthly: Boolean
        get() = period != AppCloseSubscriptionPeriod.MONTHLY
    companion object {
        /**
         * Visible only inside this module. The order is one-year, two-year, monthly, and every
         * entry has discount and bestChoise false with null discount fields. The monthly entry
         * alone has a null monthlyPrice.
         */
        internal fun defaultPackages() = listOf(
            SubscriptionPackage(
                productDetails = null,
                planId = "1",
                planName = "1 Year Subscription",
                planDescription = "Access to all app’s features, no limits and extra payments.",
                price = "$119.99",
                monthlyPrice = "$9.99",
                discountPrice = null,
                discountDescription = null,
                period = AppCloseSubscriptionPeriod.ONE_YEAR,
                store = SubscriptionStore.GOOGLE,
                discount = false,
                bestChoise = false
            ),
            SubscriptionPackage(
                productDetails = null,
                planId = "2",
                planName = "2 Years Subscription",
                planDescription = "Access to all app’s features, no limits and extra payments.",
                price = "$239.99",
                monthlyPrice = "$19.99",
                discountPrice = null,
                discountDescription = null,
                period = AppCloseSubscriptionPeriod.TWO_YEAR,
                store = SubscriptionStore.GOOGLE,
                discount = false,
                bestChoise = false
            ),
            SubscriptionPackage(
                productDetails = null,
                planId = "3",
                planName = "Monthly",
                planDescription = "Access to all app’s features, no limits and extra payments.",
                price = "$69.90",
                monthlyPrice = null,
                discountPrice = null,
                discountDescription = null,
                period = AppCloseSubscriptionPeriod.MONTHLY,
                store = SubscriptionStore.GOOGLE,
                discount = false,
                bestChoise = false
            )
        )
    }
}
