/*
 * Coroutine exception handler tied to a ChatPresenter: an uncaught coroutine failure hides the
 * presenter's loading indicator, then passes the throwable to the view's error display.
 */
package com.ixmero.chat.screen.chat.mvp

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChatPresenterExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: ChatPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        presenter.run {
            viewState.showLoading(false)
            viewState.showError(exception)
        }
    }
}
