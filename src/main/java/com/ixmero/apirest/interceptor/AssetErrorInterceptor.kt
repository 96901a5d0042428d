package com.ixmero.apirest.interceptor

import com.ixmero.data.api.ApiAssetService
import com.ixmero.data.api.exception.NotFoundException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A CDN file whose signed link has expired or is gone (403/404 on a /cdn/ path) fails with
 * NotFoundException; the downloader then asks ApiAssetService for the asset again and retries.
 */
class AssetErrorInterceptor @Inject constructor(
    private val service: ApiAssetService
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if ((response.code == 403 || response.code == 404) && request.url.encodedPath.contains("/cdn/")) {
            response.close()
            throw NotFoundException(response.message, response.code)
        }
        return response
    }
}
