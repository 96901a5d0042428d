/*
 * Owns a lazily built BillingClient, created once under synchronization, with pending purchases
 * enabled for one-time products and prepaid plans. All purchase updates go through one listener.
 * On an OK response it forwards only the first purchase to onPurchaseListener, or null when the
 * list is null or empty. On any other response it only logs, and the callback is not invoked.
 */
package com.ixmero.common.usecase.subscription

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.ixmero.common.AppCommon
import timber.log.Timber

class BillingRepository {

    private val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build()

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchase = purchases?.firstOrNull()
                if (purchase == null) {
                    onPurchaseListener(null)
                    return@PurchasesUpdatedListener
                }
                Timber.d("BillingClient Success: \nBillingResult=$billingResult, \nPurchase=$purchase")
                onPurchaseListener(purchase)
            } else {
                Timber.d("BillingClient Fail: billingResult=$billingResult, purchases=$purchases")
            }
        }

    val billingClient: BillingClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        BillingClient.newBuilder(AppCommon.instance.applicationContext)
            .enablePendingPurchases(pendingPurchasesParams)
            .setListener(purchasesUpdatedListener)
            .build()
    }

    /**
     * The listener reads this property at each update, so assigning it changes the handling of
     * later updates. The default does nothing.
     */
    var onPurchaseListener: (Purchase?) -> Unit = {}
}
