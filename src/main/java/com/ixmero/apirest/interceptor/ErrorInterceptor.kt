package com.ixmero.apirest.interceptor

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.utils.ConnectionUtils
import com.ixmero.data.utils.ErrorCodesHandler
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns backend failures into the app's exceptions. Without a network the request is not sent
 * and ConnectionException is thrown. An unsuccessful answer's body {code, message, …} goes to
 * ErrorCodesHandler, which picks the exception (subscription required, two-factor, …).
 */
class ErrorInterceptor @Inject constructor(
    private val errorCodesHandler: ErrorCodesHandler,
    private val connectionUtils: ConnectionUtils
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectionUtils.isConnected()) throw ConnectionException()
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) return response

        val body = response.body?.string().orEmpty()
        response.close()
        val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject()
        val code = json.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: response.code
        val message = json.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: response.message
        throw errorCodesHandler.toException(code, message, json) ?: ApiException(message, code)
    }
}
