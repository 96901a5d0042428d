/*
 * Describes one purchasable subscription offer: its id, optional best-choice and discount flags,
 * billing period, plan and product ids, and store. The isAnnual property is derived from period on
 * each read rather than stored. The companion's mock function builds a fixed list of three sample
 * offers on the GOOGLE store with freshly generated plan ids.
 */
package com.ixmero.data.api.responses.graphql

import androidx.annotation.RequiresApi

import java.util.UUID

/**
 * The fields carry no SerializedName annotations, unlike the response types beside it. Keep
 * bestChoise, discount, planId and planName null-checked, because null is allowed for each.
 */
data class SubscriptionOffer(
    val id: String,
    val bestChoise: Boolean?,
    val discount: Boolean?,
    val period: AppCloseSubscriptionPeriod,
    val planId: String?,
    val planName: String?,
    val productId: String,
    val store: SubscriptionStore
) {
    /**
     * True only for ONE_YEAR and TWO_YEAR, and false for MONTHLY. For example, among the mock
     * offers the second and third count as annual and the first does not.
     */
    val isAnnual: Boolean get() = period == AppCloseSubscriptionPeriod.ONE_YEAR
            || period == AppCloseSubscriptionPeriod.TWO_YEAR

    companion object {
        @RequiresApi
        fun mock(): List<SubscriptionOffer> {
            // Builds a new list on each call. Each planId comes from UUID.randomUUID, so it
            // differs between calls, while the ids, names and flags stay the same.
            return listOf(
                SubscriptionOffer(
                    id = "yearly",
                    bestChoise = false,
                    discount = true,
                    period = AppCloseSubscriptionPeriod.MONTHLY,
                    planId = UUID.randomUUID().toString(),
                    planName = "Lorem Ipsum is simply",
                    productId = "Lorem Ipsum is simply",
                    store = SubscriptionStore.GOOGLE
                ),
                SubscriptionOffer(
                    id = "yearly1",
                    bestChoise = true,
                    discount = false,
                    period = AppCloseSubscriptionPeriod.ONE_YEAR,
                    planId = UUID.randomUUID().toString(),
                    planName = "Lorem Ipsum is simply",
                    productId = "Lorem Ipsum is simply dummy text",
                    store = SubscriptionStore.GOOGLE
                ),
                SubscriptionOffer(
                    id = "monthly",
                    bestChoise = true,
                    discount = false,
                    period = AppCloseSubscriptionPeriod.TWO_YEAR,
                    planId = UUID.randomUUID().toString(),
                    planName = "Lorem Ipsum is simply",
                    productId = "Lorem Ipsum",
                    store = SubscriptionStore.GOOGLE
                )
            )
        }
    }
}
