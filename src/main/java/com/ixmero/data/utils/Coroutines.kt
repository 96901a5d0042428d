package com.ixmero.data.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/** Logs an uncaught coroutine failure instead of crashing the app. */
fun coroutineExceptionHandler(): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

fun exceptionHandler(): CoroutineExceptionHandler = coroutineExceptionHandler()

fun coroutineErrorHandler(): CoroutineExceptionHandler = coroutineExceptionHandler()

fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

val ioDispatcher: CoroutineDispatcher get() = ioDispatcher()

fun backgroundDispatcher(): CoroutineDispatcher = Dispatchers.Default

val backgroundDispatcher: CoroutineDispatcher get() = backgroundDispatcher()

fun coroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

fun ioContext(): CoroutineContext = Dispatchers.IO + coroutineExceptionHandler()

fun backgroundContext(): CoroutineContext = Dispatchers.Default + coroutineExceptionHandler()

fun defaultContext(): CoroutineContext = Dispatchers.Default + coroutineExceptionHandler()

/** A fresh scope whose children fail independently; the caller owns its lifetime. */
fun newCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

fun createServiceScope(): CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + coroutineExceptionHandler())

/**
 * The application-wide scope: lives as long as the process, never cancelled by a screen, and a
 * failed child neither cancels its siblings nor crashes the app.
 */
private val applicationCoroutineScope: CoroutineScope by lazy {
    CoroutineScope(Dispatchers.Default + SupervisorJob() + coroutineExceptionHandler())
}

fun appScope(): CoroutineScope = applicationCoroutineScope

val appScope: CoroutineScope get() = appScope()

fun applicationScope(): CoroutineScope = applicationCoroutineScope

fun appCoroutineScope(): CoroutineScope = applicationCoroutineScope

/** Background work (network calls, saving) that outlives the screen that started it; failures reach the caller's await. */
private val backgroundCoroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }

fun backgroundScope(): CoroutineScope = backgroundCoroutineScope

val backgroundScope: CoroutineScope get() = backgroundScope()

fun bgScope(): CoroutineScope = backgroundCoroutineScope

/** Waits for the result; a failure is rethrown to the caller's handler. */
@JvmName("awaitResultOf")
suspend fun <T> awaitResult(deferred: Deferred<T>): T = deferred.await()

suspend fun <T> Deferred<T>.awaitResult(): T = await()

@JvmName("awaitResponseOf")
suspend fun <T> awaitResponse(deferred: Deferred<T>): T = deferred.await()

suspend fun <T> Deferred<T>.awaitResponse(): T = await()

@JvmName("awaitDeferredOf")
suspend fun <T> awaitDeferred(deferred: Deferred<T>): T = deferred.await()

suspend fun <T> Deferred<T>.awaitDeferred(): T = await()

suspend fun Deferred<*>.awaitCompletion() {
    await()
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun <T> Deferred<T>.await(): T = this.await()

/** The result, or null when the work failed (the failure is logged); cancellation still propagates. */
suspend fun <T> Deferred<T>.awaitOrNull(): T? = try {
    await()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Timber.e(e)
    null
}
