/*
 * Runs AppUpdateDelegate on the real main screen against FakeAppUpdateManager from the Play Core
 * testing library, with the time of the last offer kept in PrefNotCleanOnLogout. That preference
 * outlives a single test, so each test sets it first. It then attaches the delegate and drains the
 * main looper until the store shows its confirmation dialog or the wait runs out.
 */
package com.ixmero.common.appupdate

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.ixmero.common.ui.onMainScreen
import com.ixmero.common.utils.update.AppUpdateDelegate
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.Instant

/** The in-app (Play) update flow on the main screen, against the library's own store stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateDelegateTest {

    /** The check runs in the background; its answer arrives on the main thread. */
    private fun settle(until: () -> Boolean = { false }) {
        // Makes up to 40 rounds of 25 ms, about one second, idling the main looper in each round.
        // It returns early once until holds; the default never holds, so the full second passes.
        repeat(40) {
            ShadowLooper.idleMainLooper()
            if (until()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun anAvailableUpdateIsOfferedDownloadedAndInstalledOnConfirmation() = onMainScreen { main ->
        PrefNotCleanOnLogout.lastShownUpdateDialogTime = 0L
        // Reports an update with version code 2 as available to the delegate's check.
        val store = FakeAppUpdateManager(main).apply { setUpdateAvailable(2) }
        AppUpdateDelegate(store, PrefNotCleanOnLogout).attachActivity(main)

        settle { store.isConfirmationDialogVisible }
        assertTrue(store.isConfirmationDialogVisible)
        // Showing the offer stores the current time. The second test depends on that stored time
        // to hold the dialog back.
        assertTrue(PrefNotCleanOnLogout.lastShownUpdateDialogTime > 0L)

        // Steps the store through accept, download start and download end. The app's own
        // AlertDialog then appears, and its positive button asks the store to install.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun anUpdateOfferedWithinTheLastHoursIsNotOfferedAgain() = onMainScreen { main ->
        PrefNotCleanOnLogout.lastShownUpdateDialogTime = Instant.now().toEpochMilli()
        val store = FakeAppUpdateManager(main).apply { setUpdateAvailable(2) }
        AppUpdateDelegate(store, PrefNotCleanOnLogout).attachActivity(main)

        settle()
        assertFalse(store.isConfirmationDialogVisible)
    }
}
