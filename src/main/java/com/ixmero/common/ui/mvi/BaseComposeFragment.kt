/*
 * Base of the Compose screens, where each subclass supplies viewModel and Content. Injection runs
 * in onAttach, before anything reads the injected fields. onCreateView returns a ComposeView that
 * draws Content inside the app theme. onViewCreated registers the fragment itself as the listener
 * of the view model's eventsDispatcher, tied to the view's lifecycle. exit and showError are the
 * default answers to the BaseComposeView events, and subclasses may override them.
 */
package com.ixmero.common.ui.mvi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ixmero.common.ui.mvp.findRouter
import com.ixmero.common.ui.mvp.showMappedError
import com.ixmero.common.ui.mvp.showOtherSideSubscriptionDialog
import com.ixmero.common.ui.mvp.showSubscriptionRequiredDialog
import com.ixmero.common.ui.navigation.subscription.SubscriptionNavigate
import com.ixmero.common.ui.theme.AppCloseTheme
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the Compose screens: injected (dagger-android) on attach, draws [Content] inside
 * AppCloseTheme and receives its view model's events while resumed.
 */
abstract class BaseComposeFragment<VMIntent, ViewEvent : BaseComposeView, VM : IBaseViewModel<VMIntent, ViewEvent>> :
    Fragment(), BaseComposeView {

    abstract val viewModel: VM

    /** Set by injection; opens the paywall from the subscription prompt. */
    @set:Inject
    var subscriptionNavigate: Lazy<SubscriptionNavigate>? = null

    /**
     * Resolved on each read through findRouter. A null result makes exit fall back to the
     * activity's back handling.
     */
    open val router: Router?
        get() = findRouter()

    @Composable
    abstract fun Content()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so subscriptionNavigate is set before any later
        // lifecycle callback can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // fragment's view is destroyed, for example when the fragment goes onto the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppCloseTheme { this@BaseComposeFragment.Content() } }
        }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked. It erases to BaseComposeView, which this class always implements,
        // so a subclass that does not implement its own ViewEvent type is not caught at this
        // point.
        viewModel.eventsDispatcher.attachListener(viewLifecycleOwner, this as ViewEvent)
    }

    override fun exit() {
        // Without a router, exit presses back on the activity. Without an activity, nothing
        // happens.
        router?.exit() ?: activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * If injection has not set subscriptionNavigate, the subscription prompt receives null in
     * place of the paywall navigation.
     */
    override fun showError(error: Throwable) = showMappedError(
        error,
        onSubscriptionRequired = { showSubscriptionRequiredDialog(router, subscriptionNavigate?.get()) },
        onOtherSideUnavailable = { showOtherSideSubscriptionDialog() },
    )
}
