/*
 * Tests CreateFundingSourceFragment opened on the wallet tab after signing in to a local backend
 * with a subscription. The first test checks that the WebView loads the backend's attach page with
 * the user's token and account uuid as headers. It then feeds links to the WebView client
 * directly, and only the appclose link with success returns to the wallet. The second test removes
 * network capabilities before navigating, so the fragment loads nothing and its alert's OK button
 * leads back to IpayouAccountFragment.
 */
package com.ixmero.ipayou.wallet

import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.ipayou.R
import com.ixmero.ipayou.account.IpayouAccountFragment
import com.ixmero.ipayou.fundingsouces.createfundingsource.CreateFundingSourceFragment
import com.ixmero.ipayou.navigation.IpayouNavigateImpl
import com.ixmero.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Adding a bank account on the backend's attach page (CreateFundingSourceFragment) over the wallet tab. */
@RunWith(RobolectricTestRunner::class)
class CreateFundingSourceTest {

    @Test
    fun `the attach page loads with the user's token and its close link with success returns to the wallet`() {
        // use closes the backend even when an assertion fails.
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend)
            val tab = openOnWalletTab(fragmentScreen { CreateFundingSourceFragment.create() })
            until { tab.shown() is CreateFundingSourceFragment }
            val web = tab.shown()!!.requireView().findViewById<WebView>(R.id.webView)
            // The expected URL is the backend base URL without its trailing slash, followed by the
            // attach path.
            assertEquals(backend.baseUrl.trimEnd('/') + "/mobile/ipayou/funding-sources/attach", shadowOf(web).lastLoadedUrl)
            // Both headers must equal the values PrefUserInfo holds after sign-in.
            assertEquals(PrefUserInfo.accessToken, shadowOf(web).lastAdditionalHttpHeaders["X-AppClose-Access-Token"])
            assertEquals(PrefUserInfo.accountUuid, shadowOf(web).lastAdditionalHttpHeaders["X-AppClose-Account-Uuid"])

            val client = shadowOf(web).webViewClient
            // Neither an outside page nor an appclose link without success leaves the fragment, as
            // the next assertion checks.
            client.shouldOverrideUrlLoading(web, "https://bank.example/login")
            client.shouldOverrideUrlLoading(web, "appclose://funding-sources?step=2")
            assertEquals(CreateFundingSourceFragment::class, tab.shown()!!::class)
            // Only the link carrying success leads back to the wallet's account screen.
            client.shouldOverrideUrlLoading(web, "appclose://funding-sources?success=1")
            until { tab.shown() is IpayouAccountFragment }
        }
    }

    @Test
    fun `without a connection nothing is loaded and the alert's OK leaves the screen`() {
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend)
            val tab = openOnWalletTab(IpayouNavigateImpl().openTabRoot())
            val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            // Null capabilities mean no connection, and they are set before navigating so the
            // fragment starts offline.
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, null)
            tab.getRouter().navigateTo(fragmentScreen { CreateFundingSourceFragment.create() })
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Offline, the WebView never loads a URL.
            assertNull(shadowOf(tab.shown()!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            until { tab.shown() is IpayouAccountFragment }
        }
    }
}
