/*
 * Adds identification headers to each request passing through this OkHttp interceptor: fixed app,
 * platform, build and API version strings, plus the OS release, the http.agent system property,
 * the time zone and offset, and the ad ID, fid and private GUID read from PrefUserInfo on every
 * call. Token headers are added only when stored.
 */
package com.ixmero.apiws.socket

import android.os.Build
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.datetime.DateTimeUtils
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class WsHeaderInterceptor constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBuilder = request.newBuilder()
            .addHeader("X-AppClose-AppName", "AppClose")
            .addHeader("X-AppClose-Platform", "android")
            .addHeader("X-AppClose-AppVersion", "3.4.7.8")
            .addHeader("X-AppClose-BuildVersion", "30000988")
            .addHeader("X-AppClose-OSVersion", Build.VERSION.RELEASE)
            .addHeader("x-appclose-api-version", "1.2.0")
            .addHeader("x-appclose-user-agent", System.getProperty("http.agent") ?: "")
            .addHeader("X-AppClose-AdvID", PrefUserInfo.advId())
            .addHeader("X-AppClose-AppID", "com.ixmero.androidapp")
            .addHeader("X-AppClose-Timezone", DateTimeUtils.timezone() ?: "")
            .addHeader("X-AppClose-Timezone_Offset", "${DateTimeUtils.timezoneOffset()}")
            .addHeader("X-AppClose-FID", PrefUserInfo.fid())
            .addHeader("X-AppClose-Private-GUID", PrefUserInfo.privateGuid())

        // Empty tokens are skipped, so the header is left out instead of sent blank; each token is
        // read from preferences twice.
        if (PrefUserInfo.accessToken().isNotEmpty()) {
            requestBuilder.addHeader("X-AppClose-Access-Token", PrefUserInfo.accessToken())
        }
        if (PrefUserInfo.sessionToken().isNotEmpty()) {
            requestBuilder.addHeader("X-AppClose-Session-Token", PrefUserInfo.sessionToken())
        }
        return chain.proceed(requestBuilder.build())
    }
}
