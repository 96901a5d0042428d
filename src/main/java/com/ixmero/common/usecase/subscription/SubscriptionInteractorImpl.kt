/*
 * Handles the app's subscription calls. Purchases and offer lists go straight to the GraphQL
 * service, while status checks read the locally stored subscription record under a fixed UUID key.
 * restorePurchases fetches billing info, stores it through upsert, and updates that same record,
 * which the read methods and the observed flow then see. When the status turns ACTIVE, it starts a
 * delayed websocket request for updates since the previous expiry.
 */
package com.ixmero.common.usecase.subscription

import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.graphql.GraphQlQuery
import com.ixmero.data.api.graphql.service.GraphQlService
import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.api.responses.graphql.BillingSubscriptionGQLResponse
import com.ixmero.data.api.responses.graphql.PurchaseSubscriptionGQLResponse
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.db.subscription.SubscriptionProvider
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.bgScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.threeten.bp.Instant
import timber.log.Timber

class SubscriptionInteractorImpl @Inject constructor(
  val service: GraphQlService,
  val prefUserInfo: PrefUserInfo,
  val subscriptionProvider: SubscriptionProvider,
  private val wsService: Lazy<WsService>
) : SubscriptionInteractor {

  override suspend fun purchaseSubscription(
    request: PurchaseSubscriptionRequest
  ): PurchaseSubscriptionGQLResponse {
    return service.purchaseSubscription(GraphQlMutation.purchaseSubscription(request))
  }

  override suspend fun refreshSubscription() =
    service.subscriptionOffers(GraphQlQuery.listSubscriptionOffers())

  override suspend fun queryPurchases(): AppCloseSubscriptionInfo? =
    subscriptionProvider.observeByUuid("APPCLOSE_SUBSCRIPTION_UUID").first()

  /**
   * Returns true only when a stored record exists and its status is ACTIVE. A missing record gives
   * false.
   */
  override suspend fun acknowledgePurchases(): Boolean =
    subscriptionProvider.observeByUuid("APPCLOSE_SUBSCRIPTION_UUID").first()?.let {
      it.status == AppCloseSubscriptionStatus.ACTIVE
    } ?: false

  /**
   * Unlike queryPurchases, this returns the flow itself, so collectors also see later upserts from
   * restorePurchases.
   */
  override fun observeSubscriptionState() =
    subscriptionProvider.observeByUuid("APPCLOSE_SUBSCRIPTION_UUID")

  override suspend fun restorePurchases(): BillingSubscriptionGQLResponse {
    // Read before upsert is called with the new info, so the re-activation check below compares against
    // the state from before this request.
    val oldSubscriptionInfo = subscriptionProvider.observeByUuid("APPCLOSE_SUBSCRIPTION_UUID").first()

    val oldStatus = oldSubscriptionInfo?.status
    val response = service.billingSubscription(GraphQlQuery.billingSubscription())
    // If the response carries no subscription info, upsert is not called and nothing further happens.
    response.billingSubscriptionData?.subscriptionInfo?.let { subscriptionInfo ->
      subscriptionProvider.upsert(subscriptionInfo)

      // Subscription just became active again: fetch updates missed since the old expiry
      if (oldStatus != AppCloseSubscriptionStatus.ACTIVE &&
        subscriptionInfo.status == AppCloseSubscriptionStatus.ACTIVE &&
        subscriptionInfo.nextPaymentDate != null
      ) {
        // With no earlier record this passes null, and the request's "since" entry is then null.
        loadMissedData(oldSubscriptionInfo?.expiredDate)
      }
    }

    return response
  }

  /**
   * Runs in bgScope and returns a Deferred at once. restorePurchases does not await it, so its
   * response comes back before the websocket push happens.
   */
  fun loadMissedData(instant: Instant?) = bgScope().async {
    delay(3000)
    // "since" holds the ISO-8601 text of the instant, for example 2024-01-31T10:00:00Z, or null.
    val wsRequest = WsRequest(
      hashMapOf("since" to instant?.toString()),
      "updates",
      "retrieve"
    )

    Timber.d("loadMissedData: $wsRequest")
    // wsService is a dagger Lazy, so the WsService instance is first obtained here rather than at
    // construction.
    wsService.get().pushAndSave(wsRequest)
  }
}
