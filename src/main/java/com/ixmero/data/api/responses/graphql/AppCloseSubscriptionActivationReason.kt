/*
 * An enum of activation reasons, which Gson reads from the constants' exact names.
 */
package com.ixmero.data.api.responses.graphql

enum class AppCloseSubscriptionActivationReason {
    PAYMENT,
    TRIAL,
    FREE_USAGE,
    GRACE_PERIOD,
    FEEWAIVER
}
