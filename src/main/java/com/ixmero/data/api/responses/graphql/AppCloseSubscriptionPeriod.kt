/*
 * The billing periods of a subscription, which Gson reads from the constant names.
 */
package com.ixmero.data.api.responses.graphql

enum class AppCloseSubscriptionPeriod {
    MONTHLY,
    ONE_YEAR,
    TWO_YEAR
}
