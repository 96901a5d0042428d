package com.ixmero.common.ui.mvp

import android.app.Activity
import android.content.Context
import androidx.annotation.LayoutRes
import com.ixmero.common.ui.navigation.subscription.SubscriptionNavigate
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import moxy.MvpAppCompatFragment

/**
 * Base of the Moxy screens: injects the fragment (dagger-android) before Moxy binds its
 * presenters, finds the router of the enclosing container and answers the [BaseView] commands.
 */
abstract class BaseFragment(@LayoutRes layoutRes: Int = 0) : MvpAppCompatFragment(layoutRes), BaseView {

    /** Set by injection; opens the paywall from the subscription prompt. */
    @set:Inject
    var subscriptionNavigate: Lazy<SubscriptionNavigate>? = null

    /** The router of the nearest parent fragment or activity that provides one. */
    open val router: Router?
        get() = findRouter()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /** Returns true when the fragment consumed the back press. */
    open fun onBackPressed(): Boolean = false

    override fun showLoading(loading: Boolean) = Unit

    override fun showError(error: Throwable) = showMappedError(
        error,
        onSubscriptionRequired = { showSubscriptionIsRequired(BaseView.SubscriptionAction.DEFAULT) },
        onOtherSideUnavailable = { showOtherSideSubscriptionUnavailable() },
    )

    override fun showError(message: String) = showErrorDialog(message)

    override fun showError(errorResId: Int) = showErrorDialog(getString(errorResId))

    override fun showMessage(message: String) = showToast(message)

    override fun showMessage(messageResId: Int) = showToast(getString(messageResId))

    override fun hideKeyboard() {
        activity?.hideSoftKeyboard()
    }

    override fun exit() {
        router?.exit() ?: activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) =
        showSubscriptionRequiredDialog(router, subscriptionNavigate?.get())

    override fun showOtherSideSubscriptionUnavailable() = showOtherSideSubscriptionDialog()

    override fun withContext(function: (Context) -> Unit) {
        context?.let(function)
    }

    override fun withActivity(function: (Activity) -> Unit) {
        activity?.let(function)
    }
}
