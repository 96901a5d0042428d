/*
 * Builds GraphQL query requests in the same shape as the mutation builders: fixed document text
 * plus optional Variables. billingSubscription and profile declare no variables and leave
 * variables null. listSubscriptionOffers fills its own input, while checkMessage and
 * getToneMeterSettings wrap the caller's request. Nothing here keeps state or performs I/O.
 */
package com.ixmero.data.api.graphql

import com.ixmero.data.api.requests.graphql.BillingSubscriptionRequest
import com.ixmero.data.api.requests.graphql.CheckMessageRequest
import com.ixmero.data.api.requests.graphql.GetToneRequest
import com.ixmero.data.api.requests.graphql.ListSubscriptionOffersRequest
import com.ixmero.data.api.responses.graphql.SubscriptionStore

object GraphQlQuery {
    /**
     * The document declares no variables, so variables keeps its null default even though the type
     * parameter is BillingSubscriptionRequest; sponsor selects only its id.
     */
    fun billingSubscription(): GraphQlRequest<BillingSubscriptionRequest> {
        return GraphQlRequest(
            query = """
query GetBillingSubscriptionQuery {
    getAppCloseSubscriptionInfo {
        activation
        canBePurchased
        cost {
            amount,
            currency
        },
        expiredDate,
        lastPaymentDate,
        nextPaymentDate,
        gracePeriodDate,
        period,
        status,
        store,
        productId
        trialUntilAt,
        plan,
        isCancelled,
        isSponsored,
        sponsor {
            id
        }
    }
}
""",
        )
    }

    /**
     * Returns the five fields confrontational, explicitLanguage, threat, insult and identityAttack
     * for the message in the request input.
     */
    fun checkMessage(request: CheckMessageRequest):
            GraphQlRequest<CheckMessageRequest> {
        return GraphQlRequest(
            query = """
query CheckMessage(${'$'}input: CheckMessageInput!) {
    checkMessage(input: ${'$'}input) {
        confrontational
        explicitLanguage
        threat
        insult
        identityAttack
    }
}
""",
            variables = Variables(request)
        )
    }

    fun getToneMeterSettings(request: GetToneRequest): GraphQlRequest<GetToneRequest> {
        return GraphQlRequest(
            query = """
query GetToneMeterSettings(${"$"}input: GetToneMeterSettingsInput!) {
    getToneMeterSettings(input: ${"$"}input) {
        autoCheck
        chatId
    }
}
""",
            variables = Variables(request)
        )
    }

    /**
     * Takes no argument because the store is fixed to SubscriptionStore.GOOGLE, so each call asks
     * for that store's offers only.
     */
    fun listSubscriptionOffers(): GraphQlRequest<ListSubscriptionOffersRequest> {
        return GraphQlRequest(
            query = """
query GetAppcloseSubscriptionOffersInfoQuery(${"$"}input: ListAppcloseSubscriptionOffersInput!) {
    getAppcloseSubscriptionOffersInfo(input: ${"$"}input) {
        items {
            id
            bestChoise
            discount
            period
            planId
            planName
            productId
            store
        }
    }
}
""",
            variables = Variables(
                ListSubscriptionOffersRequest(
                    SubscriptionStore.GOOGLE
                )
            )
        )
    }

    /**
     * Typed GraphQlRequest<Unit> with no variables; the nested selection reaches into profileData
     * for the avatar's filename, publicId and url.
     */
    fun profile(): GraphQlRequest<Unit> {
        return GraphQlRequest(
            query = """
query GetProfile {
    getProfile {
        accountId,
        email,
        firstName,
        lastName,
        profileData {
            avatar {
                filename,
                publicId,
                url
            }
        }
    }
}
""",
        )
    }
}
