/*
 * Covers the About page in two settings. In the first, start builds an AboutPresenter around a
 * FakeAppUpdateManager that the caller configures first, and injects it through the bare host's
 * hook. This checks the update button and the intent it starts. In the second, the page opens
 * inside the signed-in app from the chat tab's router with the app's own wiring. There the test
 * expects no update action and the installed version's text.
 */
package com.ixmero.settings.pages.about

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.settings.navigation.SettingsNavigateImpl
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.settings.R
import com.ixmero.settings.pages.about.mvp.AboutPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The About page asks the Play app-update library (its fake store here) whether a newer version exists. */
@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    /**
     * The store lambda runs on the manager before the presenter is built, so the fake already
     * holds its answer when the page asks.
     */
    private fun start(store: (FakeAppUpdateManager) -> Unit): Pair<TestHostActivity, AboutFragment> {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val manager = FakeAppUpdateManager(activity).also(store)
        activity.inject = { AboutFragment_MembersInjector.injectPresenter(it as AboutFragment, AboutPresenter(manager)) }
        val fragment = AboutFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the queued main-thread work so the page reflects the manager's answer before the
        // caller reads the view.
        ShadowLooper.idleMainLooper()
        return activity to fragment
    }

    @Test
    fun `a newer version in the store shows the update action, which opens the store listing`() {
        // The argument is the available version code that the fake manager reports.
        val (activity, fragment) = start { it.setUpdateAvailable(30001000) }
        val update = fragment.requireView().findViewById<Button>(R.id.N)
        assertEquals(android.view.View.VISIBLE, update.visibility)

        update.performClick()
        // nextStartedActivity takes the intent the click started off Robolectric's queue. A null
        // here would fail at the next line.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The listing is addressed by the app's own package name, read from the activity.
        assertEquals("market://details?id=${activity.packageName}", opened.dataString)
    }

    @Test
    fun `the settings' About page opens in the app with no update action and names the installed version`() = CallsBackend().use {
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CHAT)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CHAT.name).commitNow()
        tab.getRouter().navigateTo(SettingsNavigateImpl().aboutScreen)
        // Polls for up to 60 seconds of wall time, idling the main looper, until an AboutFragment
        // is resumed. If time runs out, the single() below fails.
        val end = System.currentTimeMillis() + 60000
        while (tab.childFragmentManager.fragments.none { it is AboutFragment && it.isResumed } && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper()
        val view = tab.childFragmentManager.fragments.filterIsInstance<AboutFragment>().single().requireView()
        // isShown is false when the button or any of its parents is not visible, so this holds
        // whether the page hid the button or never showed it.
        assertFalse(view.findViewById<Button>(R.id.N).isShown)
        assertEquals("Version 3.0.988", view.findViewById<TextView>(R.id.M).text.toString())
    }
}
