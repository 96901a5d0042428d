package com.ixmero.login.common

import com.ixmero.common.ui.mvp.BasePresenter
import kotlinx.coroutines.CancellationException

/**
 * Runs one request step of a login presenter: the view shows loading while it runs, and a
 * failure goes to the presenter's error mapping instead of ending the coroutine.
 */
internal suspend fun BasePresenter<*>.runSuspendBlock(block: suspend () -> Unit) {
    viewState.showLoading(true)
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    } finally {
        viewState.showLoading(false)
    }
}

/** The same step under the name the change-email presenter uses. */
internal suspend fun BasePresenter<*>.runSafely(block: suspend () -> Unit) = runSuspendBlock(block)
