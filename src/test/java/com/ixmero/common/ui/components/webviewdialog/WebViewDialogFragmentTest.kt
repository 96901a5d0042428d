/*
 * Shows WebViewDialogFragment over the main screen and checks, through Robolectric's WebView
 * shadow, that it loads the given URL. Its WebViewClient must show the view with id p1 on page
 * start and hide it on page finish. Clicking the view with id n0 must leave the dialog no longer
 * added.
 */
package com.ixmero.common.ui.components.webviewdialog

import android.view.View
import android.webkit.WebView
import com.ixmero.androidapp.R
import com.ixmero.common.ui.onMainScreen
import com.ixmero.common.ui.showOver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A linked page over the screen: loads the address, spins until the page is in, closes on the mark. */
@RunWith(RobolectricTestRunner::class)
class WebViewDialogFragmentTest {

    @Test
    fun showsThePageAndClosesOnTheMark() = onMainScreen { main ->
        val url = "https://vendor.example/payments.html"
        val dialog = showOver(main, WebViewDialogFragment.newInstance(url))
        val root = dialog.requireView()
        val web = root.findViewById<WebView>(R.id.O2)
        val spinner = root.findViewById<View>(R.id.p1)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // The client callbacks are called by hand, because the shadow WebView loads nothing and
        // fires no page events on its own.
        val client = shadowOf(web).webViewClient
        client.onPageStarted(web, url, null)
        assertTrue(spinner.visibility == View.VISIBLE)
        client.onPageFinished(web, url)
        assertFalse(spinner.visibility == View.VISIBLE)

        root.findViewById<View>(R.id.n0).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
    }
}
