/*
 * Drives ApplicationLifecycle by calling its activity callbacks by hand, and watches a WsConnector
 * that only counts calls, to see when the socket starts and stops and when the lock-screen flag
 * gets set. JUnit builds a new instance for each test, so the counters, the app object and the
 * lifecycle all start from zero. The socket does not stop at once when the last screen stops. For
 * that reason the first test polls for the stop, and the second test waits a fixed 400 ms to show
 * that a screen started in between keeps the socket running.
 */
package com.ixmero.common

import android.app.Activity
import com.ixmero.apiws.requests.firstupdate.FirstUpdateInfoHelper
import com.ixmero.data.api.socket.WsConnector
import com.ixmero.data.commoninterfaces.Logout
import com.ixmero.data.commoninterfaces.ShowNotificationsInfo
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.push.Push
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The WebSocket runs while a screen of the app is visible; it stops, and the lock screen is due, once none is. */
@RunWith(RobolectricTestRunner::class)
class ApplicationLifecycleTest {

    /**
     * Counts calls and opens no connection. isConnected is true only while starts outnumber stops:
     * one start and no stops gives true, and one of each gives false.
     */
    private class Socket : WsConnector {
        var starts = 0
        var stops = 0
        override fun startService(logout: Any, showNotificationsInfo: ShowNotificationsInfo) { starts++ }
        override fun stopService() { stops++ }
        override fun isConnected() = starts > stops
    }

    /**
     * An activity with no-op bodies for Logout and ShowNotificationsInfo, the two kinds of object
     * that startService receives.
     */
    class SessionActivity : Activity(), Logout, ShowNotificationsInfo {
        override fun logout(isAuthError: Boolean) {}
        override fun showNotifications(notifications: List<MessageForChat>) {}
        override fun showPushNotifications(pushNotification: List<Push>) {}
    }

    private val socket = Socket()
    /**
     * The dependencies return this same socket on every call, so its counters show everything the
     * lifecycle did to it.
     */
    private val app = object : AppCommon() {}.also { it.dependencies = AppDependencies({ socket }) { FirstUpdateInfoHelper() } }
    /**
     * The flag starts cleared. Then assertTrue in the first test proves the lifecycle set it, and
     * assertFalse in the second proves it stayed clear.
     */
    private val lifecycle = ApplicationLifecycle(app).also { it.lockScreenRequired = false }
    /**
     * Only the activity object is built here. No Android lifecycle step runs, so the tests feed
     * the callbacks themselves.
     */
    private val first = Robolectric.buildActivity(SessionActivity::class.java).get()
    private val second = Robolectric.buildActivity(SessionActivity::class.java).get()

    /**
     * Polls every 20 ms for up to 60 s. It returns quietly on timeout, so the assertions that
     * follow report a condition that was never reached.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < until) Thread.sleep(20)
    }

    @Test
    fun leavingTheAppStopsTheSocketAndAsksForTheLockScreen() {
        lifecycle.onActivityCreated(first, null)
        lifecycle.onActivityStarted(first)
        assertEquals(1, socket.starts)
        assertTrue(lifecycle.hasVisibleActivity())

        lifecycle.onActivityStopped(first)
        waitFor { socket.stops == 1 }

        assertFalse(lifecycle.hasVisibleActivity())
        assertEquals(1, socket.stops)
        assertTrue(lifecycle.lockScreenRequired)
    }

    @Test
    fun movingBetweenScreensKeepsTheSocket() {
        lifecycle.onActivityStarted(first)
        lifecycle.onActivityStopped(first)
        lifecycle.onActivityStarted(second)
        Thread.sleep(400)

        assertEquals(0, socket.stops)
        assertFalse(lifecycle.lockScreenRequired)
    }
}
