package com.ixmero.apirest.qraphql

import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.data.api.graphql.GraphQlRequest
import com.ixmero.data.api.graphql.service.GraphQlService

/**
 * Adapts ApiGraphQl to GraphQlService. Each method passes the request through unchanged and
 * returns the raw untyped result, so callers do the parsing and handle any exception apiRest
 * throws.
 */
class GraphQlServiceRetrofit(
    private val apiRest: ApiGraphQl
) : GraphQlService {
    /**
     * All methods follow this shape, so a new GraphQlService operation needs a matching ApiGraphQl
     * call.
     */
    override suspend fun signIn(request: GraphQlRequest): Any? {
        return apiRest.signIn(request)
    }

    override suspend fun sendCode(request: GraphQlRequest): Any? {
        return apiRest.sendCode(request)
    }

    override suspend fun getProfile(request: GraphQlRequest): Any? {
        return apiRest.getProfile(request)
    }

    override suspend fun billingSubscription(request: GraphQlRequest): Any? {
        return apiRest.billingSubscription(request)
    }

    override suspend fun purchaseSubscription(request: GraphQlRequest): Any? {
        return apiRest.purchaseSubscription(request)
    }

    override suspend fun subscriptionOffers(request: GraphQlRequest): Any? {
        return apiRest.subscriptionOffers(request)
    }

    override suspend fun restoreSubscription(request: GraphQlRequest): Any? {
        return apiRest.restoreSubscription(request)
    }

    override suspend fun suggestSaferVersion(request: GraphQlRequest): Any? {
        return apiRest.suggestSaferVersion(request)
    }

    override suspend fun getToneMeterSettings(request: GraphQlRequest): Any? {
        return apiRest.getToneMeterSettings(request)
    }

    override suspend fun updateToneMeterSettings(request: GraphQlRequest): Any? {
        return apiRest.updateToneMeterSettings(request)
    }

    override suspend fun checkMessage(request: GraphQlRequest): Any? {
        return apiRest.checkMessage(request)
    }

    override suspend fun submitSuggestionFeedback(request: GraphQlRequest): Any? {
        return apiRest.submitSuggestionFeedback(request)
    }

    override suspend fun submitUsedSuggestion(request: GraphQlRequest): Any? {
        return apiRest.submitUsedSuggestion(request)
    }
}
