package com.ixmero.data.api.requests.graphql

/** The GetBillingSubscriptionQuery declares no variables; this only types its request. */
class BillingSubscriptionRequest
