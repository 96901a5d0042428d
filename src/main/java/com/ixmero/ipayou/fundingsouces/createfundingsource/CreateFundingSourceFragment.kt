/*
 * Shows a funding-source attach page in a WebView and closes the screen when the page navigates to
 * an appclose URL. onViewCreated configures the WebView. If online, it loads the attach URL with
 * headers built from the stored access token and account UUID; offline, it shows an alert whose OK
 * button exits. FundingWebViewClient toggles the loading indicator around page loads, answers
 * subresource favicon requests itself and checks navigations for the appclose scheme. The WebView
 * is paused and resumed with the fragment and destroyed in onDestroyView.
 */
package com.ixmero.ipayou.fundingsouces.createfundingsource

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.extensions.alert
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ConnectionUtils
import com.ixmero.data.utils.Server
import com.ixmero.ipayou.R
import com.ixmero.ipayou.utils.IpayouUtils
import javax.inject.Inject

class CreateFundingSourceFragment : BaseFullScreenFragment(R.layout.fragment_create_funding_source) {

    @Inject
    lateinit var ipayouUtils: IpayouUtils
    @Inject
    lateinit var prefUserInfo: PrefUserInfo
    @Inject
    lateinit var connectionUtils: ConnectionUtils

    /**
     * Built from the PROD server's REST base on every access, whichever build is running.
     */
    val attachUrl: String get() = Server.PROD.restUrl + "mobile/ipayou/funding-sources/attach"

    override fun onDestroyView() {
        releaseWebView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<WebView>(R.id.webView).onPause()
        // Hides the loading indicator so it is not left showing while the screen is paused.
        showLoading(false)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<WebView>(R.id.webView).onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    fun releaseWebView() {
        val webView = requireView().findViewById<WebView>(R.id.webView)
        webView.loadUrl(null)
        webView.clearHistory()
        // Passing true also removes the on-disk cache files, not only the in-memory cache.
        webView.clearCache(true)
        // destroy() comes last because the WebView must not be used after it.
        webView.destroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        val webView = requireView().findViewById<WebView>(R.id.webView)
        webView.webViewClient = FundingWebViewClient()
        webView.settings.apply {
            javaScriptEnabled = true
            // LOAD_DEFAULT reuses cached resources while they are valid and fetches from the
            // network otherwise.
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            // Enable DOM storage
            domStorageEnabled = true
        }
        // Loading happens only after the client and settings are set, so the first page already
        // passes through FundingWebViewClient.
        loadAttachPage()
    }

    fun loadAttachPage() {
        if (connectionUtils.isConnected()) {
            val authHeaders = ipayouUtils.buildHeaders(
                prefUserInfo.accessToken, prefUserInfo.accountUuid
            )
            // The auth headers go only with this request; WebView does not add them to later
            // navigations or subresource loads.
            requireView().findViewById<WebView>(R.id.webView).loadUrl(attachUrl, authHeaders)
        } else {
            // Offline nothing is loaded, and the OK button closes the screen; if alert returns
            // null, no dialog is shown.
            alert(R.string.app_name, R.string.no_internet_connection) {
                positiveButton(R.string.ok) { exit() }
            }?.show()
        }
    }

    inner class FundingWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoading(true)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleUri(Uri.parse(url))
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Both shouldOverrideUrlLoading overloads go through handleUri, so URL handling is
            // defined in one place.
            return handleUri(request?.url)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return if (
                !(request?.isForMainFrame ?: true) &&
                (request?.url?.path ?: "") == "/favicon.ico"
            ) {
                try {
                    WebResourceResponse("image/png", null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            showLoading(false)
        }

        fun handleUri(uri: Uri?): Boolean {
            val isFundingSourceSuccessConnected = uri?.scheme == "appclose"
                    && uri.toString().contains("success=1")
            val isFundingSourceErrorConnected = uri?.scheme == "appclose"
                    && uri.toString().contains("error")

            if (isFundingSourceSuccessConnected) {
                exit()
            }
            if (isFundingSourceErrorConnected) {
                exit()
            }

            // Always false, so the WebView keeps handling every URL itself, including appclose
            // ones after exit() has been called.
            return false
        }
    }

    companion object Factory {
        fun create() = CreateFundingSourceFragment()
    }
}
