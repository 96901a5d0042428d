package com.ixmero.common.ui.mvp

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import com.ixmero.common.R
import com.ixmero.common.ui.navigation.RouterProvider
import com.ixmero.common.ui.navigation.subscription.SubscriptionNavigate
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.api.exception.OtherSideSubscriptionUnavailableException
import com.ixmero.data.api.exception.SubscriptionRequiredException
import com.ixmero.data.model.exception.ValidateException
import com.github.terrakok.cicerone.Router
import java.io.IOException

/*
 * What the MVP and MVI base screens share: finding the router, turning a failure into what the
 * user sees, and the subscription prompts.
 */

/** The router of the nearest parent fragment, else of the activity, that provides one. */
internal fun Fragment.findRouter(): Router? {
    var parent = parentFragment
    while (parent != null) {
        if (parent is RouterProvider) return parent.getRouter()
        parent = parent.parentFragment
    }
    return (activity as? RouterProvider)?.getRouter()
}

/** The text shown for a failure: a rejected input's own text, the backend's own message, the no-connection text, or a generic one. */
internal fun Fragment.errorMessage(error: Throwable): String = when (error) {
    is ValidateException -> error.message ?: getString(R.string.common_error_generic)
    is ConnectionException -> getString(R.string.common_error_no_connection)
    is ApiException -> error.message?.takeIf { it.isNotBlank() } ?: getString(R.string.common_error_generic)
    is IOException -> getString(R.string.common_error_no_connection)
    else -> getString(R.string.common_error_generic)
}

/**
 * Routes a failure to the right prompt: a required subscription to the subscription prompt, the
 * other side's missing subscription to its notice, everything else to an error dialog.
 */
internal fun Fragment.showMappedError(
    error: Throwable,
    onSubscriptionRequired: () -> Unit,
    onOtherSideUnavailable: () -> Unit,
) {
    when (error) {
        is SubscriptionRequiredException -> onSubscriptionRequired()
        is OtherSideSubscriptionUnavailableException -> onOtherSideUnavailable()
        else -> showErrorDialog(errorMessage(error))
    }
}

internal fun Fragment.showErrorDialog(message: String) {
    val context = context ?: return
    AlertDialog.Builder(context)
        .setTitle(R.string.common_error_title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

internal fun Fragment.showToast(message: String) {
    val context = context ?: return
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/** Asks the user to subscribe; "Subscribe" opens the buy-subscription screen. */
internal fun Fragment.showSubscriptionRequiredDialog(
    router: Router?,
    subscriptionNavigate: SubscriptionNavigate?,
) {
    val context = context ?: return
    AlertDialog.Builder(context)
        .setTitle(R.string.common_subscription_required_title)
        .setMessage(R.string.common_subscription_required_message)
        .setPositiveButton(R.string.common_subscription_required_action) { _, _ ->
            subscriptionNavigate?.let { router?.navigateTo(it.buySubscriptionScreen) }
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

internal fun Fragment.showOtherSideSubscriptionDialog() {
    val context = context ?: return
    AlertDialog.Builder(context)
        .setTitle(R.string.common_subscription_required_title)
        .setMessage(R.string.common_other_side_subscription_unavailable)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

internal fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: window?.decorView ?: return
    getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(view.windowToken, 0)
}
