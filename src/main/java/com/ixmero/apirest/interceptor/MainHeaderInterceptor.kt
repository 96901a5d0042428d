/*
 * Rewrites each outgoing request with a fixed set of identity headers, then the user's stored ids,
 * then the tokens, and passes the rebuilt request down the chain. Stored values are read from
 * PrefUserInfo on every request, so a token change applies to the very next call.
 */
package com.ixmero.apirest.interceptor

import android.content.Context
import android.os.Build
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.datetime.DateTimeUtils
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's identity and the signed-in user's tokens to every REST and GraphQL request,
 * the same headers the WebSocket handshake carries (WsHeaderInterceptor).
 */
class MainHeaderInterceptor @Inject constructor(
    private val context: Context,
    private val prefUserInfo: PrefUserInfo
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already present under the same name, so a caller cannot
        // override these. A null OS release, agent or timezone is sent as an empty string rather
        // than dropping the header.
        val builder = chain.request().newBuilder()
            .header("X-AppClose-AppName", "AppClose")
            .header("X-AppClose-Platform", "android")
            .header("X-AppClose-AppVersion", "3.4.7.8")
            .header("X-AppClose-BuildVersion", "30000988")
            .header("X-AppClose-OSVersion", Build.VERSION.RELEASE ?: "")
            .header("x-appclose-api-version", "1.2.0")
            .header("x-appclose-user-agent", System.getProperty("http.agent") ?: "")
            .header("X-AppClose-AdvID", prefUserInfo.advId())
            .header("X-AppClose-AppID", context.packageName)
            .header("X-AppClose-Timezone", DateTimeUtils.timezone() ?: "")
            .header("X-AppClose-Timezone_Offset", "${DateTimeUtils.timezoneOffset()}")
            .header("X-AppClose-FID", prefUserInfo.fid())
            .header("X-AppClose-Private-GUID", prefUserInfo.privateGuid())
        // A token header is only added when the stored token is non-empty, so a signed-out request
        // carries neither token header.
        if (prefUserInfo.accessToken().isNotEmpty()) {
            builder.header("X-AppClose-Access-Token", prefUserInfo.accessToken())
        }
        if (prefUserInfo.sessionToken().isNotEmpty()) {
            builder.header("X-AppClose-Session-Token", prefUserInfo.sessionToken())
        }
        return chain.proceed(builder.build())
    }
}
