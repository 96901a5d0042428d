/*
 * Two subscription states; if the answer holds any other string, Gson leaves the enum field null.
 */
package com.ixmero.data.api.responses.graphql

enum class AppCloseSubscriptionStatus {
    ACTIVE,
    EXPIRED
}
