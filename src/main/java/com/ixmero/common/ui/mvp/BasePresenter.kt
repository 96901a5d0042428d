package com.ixmero.common.ui.mvp

import com.ixmero.data.api.exception.OtherSideSubscriptionUnavailableException
import com.ixmero.data.api.exception.SubscriptionRequiredException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import moxy.MvpPresenter
import moxy.presenterScope
import timber.log.Timber

/**
 * Base of every Moxy presenter. [scope] lives as long as the presenter (moxy's presenterScope,
 * cancelled in onDestroy); a failure in it ends in [onError].
 */
abstract class BasePresenter<V : BaseView> : MvpPresenter<V>() {

    val scope: CoroutineScope by lazy {
        (this as MvpPresenter<V>).presenterScope + CoroutineExceptionHandler { _, throwable -> onError(throwable) }
    }

    /** The name the presenters launch [scope] under (a member, so it wins over moxy's unhandled presenterScope). */
    val presenterScope: CoroutineScope get() = scope

    /** The same scope, for callers that ask for it as a call. */
    fun scope(): CoroutineScope = scope

    /**
     * Stops the loading state and maps the failure to the view: a required subscription to the
     * subscription prompt, the other side's missing subscription to its notice, anything else to
     * showError. Cancellation is not a failure.
     */
    open fun onError(throwable: Throwable) {
        if (throwable is CancellationException) return
        Timber.e(throwable)
        viewState.showLoading(false)
        when (throwable) {
            is SubscriptionRequiredException ->
                viewState.showSubscriptionIsRequired(BaseView.SubscriptionAction.DEFAULT)
            is OtherSideSubscriptionUnavailableException ->
                viewState.showOtherSideSubscriptionUnavailable()
            else -> handleError(throwable)
        }
    }

    /** Failures that need no special screen; subclasses narrow this. */
    open fun handleError(throwable: Throwable) {
        viewState.showError(throwable)
    }

    /** Runs [block] in [scope]: a failure goes to [onError] instead of ending the app. */
    protected fun launchSafely(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Awaits [request] with the progress shown, and hides it again however the request ends. */
    protected suspend fun <T> loadingWithProgress(request: Deferred<T>): T {
        viewState.showLoading(true)
        try {
            return request.await()
        } finally {
            viewState.showLoading(false)
        }
    }
}
