/*
 * Loads the user's subscription through the interactor's purchase restore, turns the returned
 * record into display-ready fields and publishes them in a single state flow. The plan name,
 * payment date and price each depend on the subscription status and activation reason, and the
 * sponsor is looked up from local relatives by UUID. Each call to getSubscriptionInfo cancels the
 * previous load. User intents become view events, and managing a subscription uses the product id
 * and store from the last successful load.
 */
package com.ixmero.common.ui.subscription.info.mvi

import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.common.ui.subscription.formatPrice
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionActivationReason
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatDateTime
import com.ixmero.data.utils.datetime.toZonedDateTime
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.threeten.bp.Instant
import javax.inject.Inject

class SubscriptionInfoViewModel @Inject constructor(
    private val subscriptionInteractor: SubscriptionInteractor,
    private val resourceUtils: Lazy<ResourceUtils>,
    private val relativeProvider: RelativeProvider,
) :
    BaseViewModel<ISubscriptionInfoViewModel.ViewModelIntent, ISubscriptionInfoViewModel.ViewEvents>(),
    ISubscriptionInfoViewModel {

    /**
     * Starts from a default SubscriptionInfoState; every change is made by copying the current
     * value.
     */
    override val state =
        MutableStateFlow(ISubscriptionInfoViewModel.SubscriptionInfoState())

    /**
     * Holds the latest load so that a repeated call can cancel it.
     */
    private var job: Job? = null

    /**
     * Besides the base handling, clears the loading flag so that a failed load does not leave the
     * screen marked as loading.
     */
    override fun handleError(exception: Throwable) {
        super.handleError(exception)
        state.update {
            it.copy(isLoading = false)
        }
    }


    fun getSubscriptionInfo() {
        launch {
            state.update {
                it.copy(isLoading = true)
            }
            // Cancelling before relaunching means only the newest load writes its result into
            // state.
            job?.cancel()
            job = launch {
                // With no billing data or subscription info, the inner coroutine returns without
                // writing any result.
                val subscriptionInfo =
                    subscriptionInteractor.restorePurchases().billingSubscriptionData?.subscriptionInfo ?: return@launch

                val status = subscriptionInfo.status
                val activation = subscriptionInfo.activation
                // An active trial or free-usage subscription shows no plan name.
                val planName: String? = if (status == AppCloseSubscriptionStatus.ACTIVE &&
                    (activation == AppCloseSubscriptionActivationReason.TRIAL || activation == AppCloseSubscriptionActivationReason.FREE_USAGE)
                ) null else subscriptionInfo.plan
                // A subscription that is cancelled but still active takes nextPaymentDate whatever
                // its status. Otherwise an active trial or free-usage subscription uses
                // trialUntilAt, other active ones use nextPaymentDate, EXPIRED uses expiredDate
                // and any other status gets null.
                val paymentDate: Instant? = if (subscriptionInfo.isCanceledButStillActiveSubscription()) {
                    subscriptionInfo.nextPaymentDate
                } else when (status) {
                    AppCloseSubscriptionStatus.ACTIVE -> when (activation) {
                        AppCloseSubscriptionActivationReason.TRIAL,
                        AppCloseSubscriptionActivationReason.FREE_USAGE -> subscriptionInfo.trialUntilAt
                        else -> subscriptionInfo.nextPaymentDate
                    }
                    AppCloseSubscriptionStatus.EXPIRED -> subscriptionInfo.expiredDate
                    else -> null
                }
                // Only active subscriptions show a price: none for trial or free usage, a fixed
                // string resource for FEEWAIVER, and the formatted cost otherwise, which is null
                // if no cost is present.
                val price: String? = if (status == AppCloseSubscriptionStatus.ACTIVE) {
                    when (activation) {
                        AppCloseSubscriptionActivationReason.TRIAL,
                        AppCloseSubscriptionActivationReason.FREE_USAGE -> null
                        AppCloseSubscriptionActivationReason.FEEWAIVER -> resourceUtils.get()
                            .getString(com.ixmero.common.R.string.M3)
                        else -> subscriptionInfo.subscriptionCost?.formatPrice()
                    }
                } else null
                // Stays null when there is no sponsor or no sponsor UUID.
                val sponsor = subscriptionInfo.sponsor?.sponsorRelativeUuid?.let { relativeProvider.findByUuid(it) }
                // Dates are formatted with the default format, and a null canBePurchased or
                // isSponsored becomes false.
                state.update {
                    it.copy(
                        paymentDate = paymentDate?.toZonedDateTime()
                            ?.formatDateTime(ThreeTenUtils.defaultFormat()),
                        graceDate = subscriptionInfo.gracePeriodDate?.toZonedDateTime()
                            ?.formatDateTime(ThreeTenUtils.defaultFormat()),
                        productId = subscriptionInfo.productId,
                        planName = planName,
                        price = price,
                        store = subscriptionInfo.store,
                        status = status,
                        activation = activation,
                        isLoading = false,
                        isCanceled = subscriptionInfo.isCanceledButStillActiveSubscription(),
                        canBePurchased = subscriptionInfo.canBePurchased == true,
                        isSponsored = subscriptionInfo.isSponsored == true,
                        sponsor = sponsor,
                    )
                }
            }
        }
    }


    override suspend fun handleIntent(intent: ISubscriptionInfoViewModel.ViewModelIntent) {
        when (intent) {
            ISubscriptionInfoViewModel.ViewModelIntent.Exit -> dispatchViewEvent { exit() }
            ISubscriptionInfoViewModel.ViewModelIntent.OnSubscribeClick -> dispatchViewEvent { close() }
            is ISubscriptionInfoViewModel.ViewModelIntent.OnManageSubscriptionClick -> dispatchViewEvent {
                // requireNotNull throws if no load has yet filled productId and store.
                launchPurchase(
                    productId = requireNotNull(state.value.productId),
                    store = requireNotNull(state.value.store),
                )
            }
        }
    }

}
