/*
 * Shows the update dialog over the main screen, clicks one of its two buttons, and then checks
 * three things: the intent that was started, the stored answer time, and that the dialog closed.
 * Both tests go through answer, passing the button id and whether a store intent is expected.
 */
package com.ixmero.common.appupdate

import android.content.Intent
import android.view.View
import com.ixmero.androidapp.R
import com.ixmero.common.appupdate.dialog.AppUpdateDialogFragment
import com.ixmero.common.ui.onMainScreen
import com.ixmero.common.ui.showOver
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The update prompt: either answer is remembered (so it is not asked again soon); accepting opens the store page. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateDialogFragmentTest {

    /**
     * Resets the stored time to 0, so the later check for a value above 0 proves that this click
     * wrote it.
     */
    private fun answer(button: Int, expectStore: Boolean) = onMainScreen { main ->
        PrefNotCleanOnLogout.lastShownUpdateDialogTime = 0L
        val dialog = showOver(main, AppUpdateDialogFragment.newInstance())
        assertFalse(dialog.isCancelable)
        // Drops the intents started while the screen was set up, so the next started activity is
        // the one the click caused.
        shadowOf(main).clearNextStartedActivities()

        dialog.requireView().findViewById<View>(button).performClick()
        ShadowLooper.idleMainLooper()

        val started: Intent? = shadowOf(main).nextStartedActivity
        if (expectStore) {
            assertEquals(Intent.ACTION_VIEW, started!!.action)
            // The store page is the market details URI for the app's own package name.
            assertEquals("market://details?id=${main.packageName}", started.dataString)
        } else {
            assertNull(started)
        }
        assertTrue(PrefNotCleanOnLogout.lastShownUpdateDialogTime > 0L)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun acceptingOpensTheStoreAndRemembersTheAnswer() = answer(R.id.btnUpdate, expectStore = true)

    @Test
    fun dismissingOnlyRemembersTheAnswer() = answer(R.id.tvDismiss, expectStore = false)
}
