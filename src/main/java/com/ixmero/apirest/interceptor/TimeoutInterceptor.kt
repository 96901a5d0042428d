package com.ixmero.apirest.interceptor

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets a single request ask for its own timeouts through the [HEADER] header (milliseconds);
 * the header is removed before the request leaves.
 */
class TimeoutInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val timeout = request.header(HEADER)?.toIntOrNull()
            ?: return chain.proceed(request)
        return chain
            .withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
            .proceed(request.newBuilder().removeHeader(HEADER).build())
    }

    companion object {
        const val HEADER = "X-Timeout"
    }
}
