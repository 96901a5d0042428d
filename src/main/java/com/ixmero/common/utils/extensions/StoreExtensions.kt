package com.ixmero.common.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * Opens Google Play: the subscription page of [productId] when one is given, else the app's own
 * store page. Without the Play app the web page opens instead.
 */
fun Context.openStore(productId: String? = null) {
    val web = if (productId != null) {
        "https://play.google.com/store/account/subscriptions?sku=$productId&package=$packageName"
    } else {
        "https://play.google.com/store/apps/details?id=$packageName"
    }
    val market = if (productId != null) web else "market://details?id=$packageName"
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(market)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        openUrl(web)
    }
}

fun Context.openGooglePlaySubscription(productId: String) = openStore(productId = productId)

private fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No browser for %s", url)
    }
}

/** Starts [intent] from [fragment]; a device without a browser only logs it. */
fun openUrlInBrowser(fragment: Fragment, intent: Intent) {
    try {
        fragment.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No browser for %s", intent.data)
    }
}
