/*
 * Drives the subscription purchase screen by combining server subscription offers with Google Play
 * product details and reacting to user intents. At construction it registers a purchase callback
 * on the billing repository and connects the billing client. A successful connection triggers the
 * offers load, which fills the package list and picks a selection for the current tab. A subscribe
 * click launches the billing flow through a view event, and the resulting purchase is sent to the
 * server and then restored to show the next payment date. All screen data lives in one state flow
 * that every step updates by copying.
 */
package com.ixmero.common.ui.subscription.buy.mvi

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.common.ui.subscription.formatAmountMicros
import com.ixmero.common.ui.subscription.getOfferBadge
import com.ixmero.common.ui.subscription.getPeriodLabel
import com.ixmero.common.usecase.subscription.BillingRepository
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionPeriod
import com.ixmero.data.api.responses.graphql.SubscriptionOffer
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatWith
import com.ixmero.data.utils.datetime.toZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Most dependencies are wrapped in dagger.Lazy and resolved on each get(), but billingRepository
 * is injected directly because the init block uses it immediately.
 */
class BuySubscriptionViewModel @Inject constructor(
    private val accountProvider: dagger.Lazy<AccountProvider>,
    private val prefUserInfo: dagger.Lazy<PrefUserInfo>,
    private val countryProvider: dagger.Lazy<CountryProvider>,
    private val subscriptionInteractor: dagger.Lazy<SubscriptionInteractor>,
    private val resourceUtils: dagger.Lazy<ResourceUtils>,
    private val billingRepository: BillingRepository
) : BaseViewModel<IBuySubscriptionViewModel.ViewModelIntent, IBuySubscriptionViewModel.ViewEvents>(),
    IBuySubscriptionViewModel {

    /**
     * Each job handle lets its action cancel or skip a run that is already in progress.
     */
    private var subscriptionOffersJob: Job? = null
    private var subscribeJob: Job? = null
    private var purchaseJob: Job? = null

    /**
     * Single source of screen state; every change goes through update with copy, so fields not
     * named in a step keep their values.
     */
    private val stateFlow = MutableStateFlow(IBuySubscriptionViewModel.BuySubscriptionState())
    /**
     * Resolved lazily, on first use in startConnection during init.
     */
    private val billingClient by lazy { billingRepository.billingClient }

    /**
     * The listener is assigned before connecting, so a purchase result arriving after the billing
     * flow is always routed here.
     */
    init {
        // Handle purchases on ViewModel
        billingRepository.onPurchaseListener = { purchase ->
            if (purchase == null) {
                stateFlow.update { it.copy(purchaseStatus = IBuySubscriptionViewModel.PurchaseStatus.FailedStatus) }
            } else {
                makePurchaseOnServer(purchase)
            }
        }
        // Offers are loaded only from the connection callback, not directly from init.
        startConnection()
    }

    override val state: MutableStateFlow<IBuySubscriptionViewModel.BuySubscriptionState>
        get() = stateFlow

    /**
     * Joins the server offer list with Play product details and publishes the resulting packages
     * and the default selection.
     */
    private fun getSubscriptionOffers() {
        // Cancelling first means a reconnect replaces an unfinished load instead of racing it.
        subscriptionOffersJob?.cancel()
        subscriptionOffersJob = launch {
            val subscriptionInfoRes = subscriptionInteractor.get().refreshSubscription()

            // Each server offer becomes a SUBS product query entry; a null response yields an
            // empty list.
            val productIds = subscriptionInfoRes.data?.info?.items
                .orEmpty()
                .map { offer ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(offer.productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }

            val productDetailsQuery = QueryProductDetailsParams.newBuilder().setProductList(productIds)
            // The suspend query runs on the IO dispatcher, and a null details list is treated as
            // empty below.
            val productPublishersRes = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(productDetailsQuery.build())
            }.productDetailsList

            val items = subscriptionInfoRes.data?.info?.items ?: emptyList()
            val packages = toPackages(productPublishersRes ?: emptyList(), items)

            // An empty package list, including one caused by all offers failing to match, is shown
            // as an error.
            stateFlow.update { current ->
                current.copy(
                    packages = packages,
                    selectedPackage = pickPackage(packages, state.value.selectedTab),
                    hasError = packages.isEmpty()
                )
            }
        }
    }

    override suspend fun handleIntent(intent: IBuySubscriptionViewModel.ViewModelIntent) {
        when (intent) {
            is IBuySubscriptionViewModel.ViewModelIntent.OnPackageSelected -> onPackageSelected(intent.offer)
            is IBuySubscriptionViewModel.ViewModelIntent.OnToggleTabChanged -> onToggleTabChanged(intent.tab)
            IBuySubscriptionViewModel.ViewModelIntent.OnSubscribeClick -> onSubscribeClick()
            IBuySubscriptionViewModel.ViewModelIntent.Exit -> dispatchViewEvent { exit() }
        }
    }

    /**
     * Reports a Play purchase to the server and turns the reply into the screen's purchase status.
     */
    private fun makePurchaseOnServer(purchase: Purchase) {
        // While a report is running, further callbacks are ignored rather than queued.
        if (purchaseJob?.isActive == true) return
        purchaseJob = launch {
            stateFlow.update { it.copy(isLoading = true) }
            try {
                val req = PurchaseSubscriptionRequest(
                    userId = PrefUserInfo.accountUuid,
                    orderId = purchase.products.first(),
                    purchaseToken = purchase.purchaseToken
                )
                val resp = subscriptionInteractor.get().purchaseSubscription(req)
                // Restore runs after the purchase call, so its billing data reflects the new
                // subscription.
                val respBill = subscriptionInteractor.get().restorePurchases()

                // Lazy, so the date is only parsed and formatted when a success status needs it; a
                // missing date becomes an empty string.
                val nextPaymentDate by lazy {
                    respBill
                        .billingSubscriptionData
                        ?.subscriptionInfo
                        ?.nextPaymentDate
                        ?.toZonedDateTime()
                        ?.formatWith(ThreeTenUtils.fDdMMyyyy)
                        .orEmpty()
                }

                // Anything but an explicit true success flag, including a null response, counts as
                // a failure.
                val status: IBuySubscriptionViewModel.PurchaseStatus = if (resp.data?.purchase?.success == true) {
                    IBuySubscriptionViewModel.PurchaseStatus.SuccessStatus(nextPaymentDate)
                } else {
                    IBuySubscriptionViewModel.PurchaseStatus.FailedStatus
                }

                stateFlow.update { current ->
                    current.copy(
                        purchaseStatus = status,
                        isLoading = false
                    )
                }
            } catch (e: Throwable) {
                // Any exception from the requests or date parsing ends in a failed status with
                // loading cleared.
                Timber.e(e)
                purchaseJob?.cancel()
                stateFlow.update { current ->
                    current.copy(
                        purchaseStatus = IBuySubscriptionViewModel.PurchaseStatus.FailedStatus,
                        isLoading = false
                    )
                }
            }
        }
    }

    // --- Actions ---
    private fun onPackageSelected(pkg: SubscriptionPackage) {
        stateFlow.update { it.copy(selectedPackage = pkg) }
    }

    /**
     * Switching tabs always recomputes the selection, discarding a package the user picked on the
     * other tab.
     */
    private fun onToggleTabChanged(tab: IBuySubscriptionViewModel.ToggleTab) {
        val current = stateFlow.value
        val newSelected = pickPackage(current.packages, tab)
        stateFlow.update { it.copy(selectedTab = tab, selectedPackage = newSelected) }
    }

    /**
     * Builds the Play billing parameters for the selected package and hands launching to the view.
     */
    private fun onSubscribeClick() {
        subscribeJob?.cancel()
        subscribeJob = launch {
            // With nothing selected, the click does nothing.
            val pkg = stateFlow.value.selectedPackage ?: return@launch
            val details = pkg.productDetails
            // The offer token is the one whose base plan matches the package plan, the same
            // matching toPackages uses.
            val selectedOfferToken = details
                ?.subscriptionOfferDetails
                ?.firstOrNull { it.basePlanId == pkg.planId }
                ?.offerToken

            Timber.d("onSubscribeClick => \nofferToken=$selectedOfferToken, \n${pkg.productDetails?.subscriptionOfferDetails?.map { "\n\t$it" }}")

            // requireNotNull throws IllegalArgumentException when details or the offer token are
            // missing.
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(requireNotNull(pkg.productDetails) { "Required value was null." })
                .setOfferToken(requireNotNull(selectedOfferToken) { "Required value was null." })
                .build()

            // The account is looked up by the stored account uuid, and the flow cannot be built if
            // no account is found.
            val params = BillingFlowParams.newBuilder()
                .setObfuscatedAccountId(
                    accountProvider.get()
                        .findAccountByUuid(prefUserInfo.get().accountUuid)
                        ?.uuid
                        .let { requireNotNull(it) { "Required value was null." } }
                )
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()
            // Launching needs an Activity, so it is dispatched to the view rather than called
            // here.
            dispatchViewEvent { launchBillingFlow(billingClient, params) }
        }
    }

    // --- Private Helpers ---
    private fun startConnection(): Job = launch {
        // Setup results arrive in the listener callback, not in this coroutine.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Check if connection was successful
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getSubscriptionOffers()
                } else {
                    // Connection failed
                    stateFlow.update { it.copy(hasError = true) }
                }
            }
            // A disconnect only cancels the running offers load; nothing in this class reconnects.
            override fun onBillingServiceDisconnected() {
                subscriptionOffersJob?.cancel()
            }
        })
    }

    /**
     * Produces one package per server offer that has both a matching product and a matching base
     * plan, keeping the server order.
     */
    private fun toPackages(productDetails: List<ProductDetails>, subsOfferList: List<SubscriptionOffer>): List<SubscriptionPackage> {
        Timber.d("getSubscriptionOffers => \nProductDetails: $productDetails \nSubscriptionOffer: $subsOfferList ")

        return buildList {
            for (subsOfferItem in subsOfferList) {
                // Offers without Play details are skipped.
                val detailPublisher = productDetails.firstOrNull { details -> subsOfferItem.productId == details.productId }
                    ?: continue

                val offerDetails =
                    detailPublisher.subscriptionOfferDetails?.firstOrNull { it.basePlanId == subsOfferItem.planId }
                        ?: continue

                // Only the first pricing phase is used as the displayed price.
                val price = offerDetails
                    .pricingPhases
                    .pricingPhaseList
                    .firstOrNull()
                    ?: throw IllegalArgumentException("Required value was null.")

                // When the provider has no symbol for the code, the code itself plus a space is
                // used, e.g. "EUR " followed by the amount.
                val currencySymbol = countryProvider.get()
                    .getCurrencySymbol(price.priceCurrencyCode)
                    .takeIf { currency -> currency.isNotEmpty() }
                    ?: "${price.priceCurrencyCode} "

                val fullPriceText by lazy { currencySymbol + price.priceAmountMicros.formatAmountMicros() }
                // Integer division of micros, e.g. 59,990,000 / 12 = 4,999,166; it is shown only
                // for annual offers.
                val monthlyPriceText by lazy { currencySymbol + (price.priceAmountMicros / 12).formatAmountMicros() }

                add(
                    SubscriptionPackage(
                        detailPublisher,
                        offerDetails.basePlanId,
                        subsOfferItem.planName.orEmpty(),
                        resourceUtils.get().getPeriodLabel(subsOfferItem),
                        fullPriceText,
                        subsOfferItem.run { if (isAnnual) monthlyPriceText else null },
                        null,
                        resourceUtils.get().getOfferBadge(subsOfferItem),
                        subsOfferItem.period,
                        subsOfferItem.store,
                        subsOfferItem.discount,
                        subsOfferItem.bestChoise
                    )
                )
            }
        }
    }

    /**
     * Returns the only package when there is one; otherwise the tab's period group must hold
     * exactly one package, so one monthly plus ONE_YEAR and TWO_YEAR packages give null on the
     * Annually tab.
     */
    private fun pickPackage(packages: List<SubscriptionPackage>, tab: IBuySubscriptionViewModel.ToggleTab): SubscriptionPackage? =
        if (packages.isEmpty()) {
            null
        } else if (packages.size == 1) {
            packages.first()
        } else {
            val monthly = packages.filter { it.period == AppCloseSubscriptionPeriod.MONTHLY }
            val yearly = packages.filter { it.period == AppCloseSubscriptionPeriod.ONE_YEAR || it.period == AppCloseSubscriptionPeriod.TWO_YEAR }
            when (tab) {
                IBuySubscriptionViewModel.ToggleTab.Annually -> yearly.singleOrNull()
                IBuySubscriptionViewModel.ToggleTab.Monthly -> monthly.singleOrNull()
            }
        }

    /**
     * Ends the billing connection with the ViewModel so the client does not outlive the screen.
     */
    override fun onCleared() {
        super.onCleared()
        billingClient.endConnection()
    }
}
