/*
 * Hosts ProbeFragment in TestHostActivity and checks BaseFragment's side of the presenter
 * contract. start() uses the host's inject hook to give the fragment a fresh ProbePresenter and a
 * SubscriptionNavigate whose two screens are both buyScreen. It then idles so work posted while
 * attaching runs. Failures are pushed through presenter.failWith, and the resulting dialog's
 * message shows how each exception type is turned into text. Navigation lands in
 * activity.commands.
 */
package com.ixmero.common.ui.mvp

import android.app.Dialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.navigation.subscription.SubscriptionNavigate
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.api.exception.OtherSideSubscriptionUnavailableException
import com.ixmero.data.api.exception.SubscriptionRequiredException
import com.ixmero.data.model.exception.ValidateException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    /**
     * One screen object for both subscription screens, so assertSame tells that it was the one
     * opened.
     */
    private val buyScreen = FragmentScreen("buy") { Fragment() }

    private fun start(): Pair<TestHostActivity, ProbeFragment> {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val fragment = ProbeFragment()
        // The cast fails for any fragment but ProbeFragment, so only it can be added to this host.
        activity.inject = {
            (it as ProbeFragment).injectedPresenter = ProbePresenter()
            it.subscriptionNavigate = dagger.Lazy {
                object : SubscriptionNavigate {
                    override val subscriptionInfoScreen = buyScreen
                    override val buySubscriptionScreen = buyScreen
                }
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling lets the presenter's start work run; the first test expects loading to be true
        // afterwards.
        ShadowLooper.idleMainLooper()
        return activity to fragment
    }

    private fun latestMessage(): String {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // The latest dialog must still be showing, so a stale one left from an earlier failure
        // fails the check.
        assertTrue(dialog.isShowing)
        return dialog.findViewById<TextView>(android.R.id.message).text.toString()
    }

    /**
     * Fails the presenter with error, idles so the view reacts, and returns the shown message.
     */
    private fun failAndShow(fragment: ProbeFragment, error: Throwable): String {
        fragment.presenter.failWith(error)
        ShadowLooper.idleMainLooper()
        return latestMessage()
    }

    @Test
    fun `injected presenter is bound and drives the fragment`() {
        val (_, fragment) = start()
        assertSame(fragment.injectedPresenter, fragment.presenter)
        assertEquals(true, fragment.loading)
    }

    @Test
    fun `failures reach the view as the rejected input's or backend's message, no-connection or generic text`() {
        val (activity, fragment) = start()
        // Backend and validation messages reach the user verbatim. A ConnectionException gets the
        // no-connection text, and any other exception gets the generic one without its own
        // message.
        assertEquals("Circle not found", failAndShow(fragment, ApiException("Circle not found", 404000)))
        assertEquals("Title is required", failAndShow(fragment, ValidateException("Title is required")))
        assertEquals(activity.getString(com.ixmero.common.R.string.common_error_no_connection),
            failAndShow(fragment, ConnectionException()))
        assertEquals(activity.getString(com.ixmero.common.R.string.common_error_generic),
            failAndShow(fragment, IllegalStateException("internal detail")))
        // The failures also switch loading off.
        assertEquals(false, fragment.loading)
    }

    @Test
    fun `a required subscription prompts to subscribe and opens the paywall`() {
        val (activity, fragment) = start()
        assertEquals(activity.getString(com.ixmero.common.R.string.common_subscription_required_message),
            failAndShow(fragment, SubscriptionRequiredException("", 402000)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertSame(buyScreen, (activity.commands.single() as Forward).screen)
    }

    @Test
    fun `the other side's missing subscription has its own notice`() {
        val (activity, fragment) = start()
        assertEquals(activity.getString(com.ixmero.common.R.string.common_other_side_subscription_unavailable),
            failAndShow(fragment, OtherSideSubscriptionUnavailableException("", 402001)))
    }
}
