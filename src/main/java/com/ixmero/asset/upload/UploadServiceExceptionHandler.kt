package com.ixmero.asset.upload

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine context element that forwards every uncaught coroutine exception to the service's
 * onUploadError.
 */
internal class UploadServiceExceptionHandler(
    private val service: UploadService
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        service.onUploadError(exception)
    }
}
