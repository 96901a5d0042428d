/*
 * Sends a real ACTION_TIMEZONE_CHANGED broadcast to the app and checks that
 * TimeZoneChangeBroadcastReceiver sets PrefUserInfo.isScheduleReloadNeeded. It sets the flag only
 * while a non-empty account uuid is stored. MainTestApp's inject hook hands the receiver the
 * PrefUserInfo object.
 */
package com.ixmero.main.receivers

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ixmero.common.receivers.TimeZoneChangeBroadcastReceiver
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.MainTestApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = MainTestApp::class)
class TimeZoneChangeReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<MainTestApp>()

    private fun zoneChanged() {
        // setPackage limits delivery to this app. Idling the main looper lets onReceive run before
        // the flag is read.
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aTimeZoneChangeMakesTheNextUpdateReloadTheScheduleOnlyWhenSignedIn() {
        app.inject = { if (it is TimeZoneChangeBroadcastReceiver) it.userInfo = PrefUserInfo }
        // The flag is cleared first, so the true value later can only come from the second
        // broadcast.
        PrefUserInfo.isScheduleReloadNeeded = false

        PrefUserInfo.accountUuid = ""
        zoneChanged()
        assertFalse(PrefUserInfo.isScheduleReloadNeeded)

        PrefUserInfo.accountUuid = "me"
        zoneChanged()
        assertTrue(PrefUserInfo.isScheduleReloadNeeded)
    }
}
